/*
 * Declares the views and bindable variables that the exam simulation splash layout exposes, plus
 * the static entry points that create a binding for it. The inflate overloads load
 * R.layout.activity_exam_simulation_splash, and the bind overloads attach to a view that has
 * already been inflated. The overloads without a component use DataBindingUtil's default
 * component. setModel and setActivity are left to a subclass, while the getters return the stored
 * fields, which stay null until set.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;

public abstract class ActivityExamSimulationSplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cardText1;
    @NonNull
    public final android.widget.TextView cardText2;
    @NonNull
    public final android.widget.TextView cardText3;
    @NonNull
    public final android.widget.TextView cardText4;
    @NonNull
    public final android.widget.TextView cardTitle;
    @NonNull
    public final android.view.View cardView;
    @NonNull
    public final android.widget.TextView loginBtn;
    /**
     * titleView is a nested binding for the included title layout, not a plain view, so it has its
     * own setters and its own invalidation.
     */
    @NonNull
    public final com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding titleView;
    @NonNull
    public final com.shehuan.niv.NiceImageView userIcon;
    @Bindable
    protected com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation.ExamSimulationSplashModel mModel;
    @Bindable
    protected android.app.Activity mActivity;

    protected ActivityExamSimulationSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cardText1
        , android.widget.TextView cardText2
        , android.widget.TextView cardText3
        , android.widget.TextView cardText4
        , android.widget.TextView cardTitle
        , android.view.View cardView
        , android.widget.TextView loginBtn
        , com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding titleView
        , com.shehuan.niv.NiceImageView userIcon
    ) {
        // _localFieldCount sizes the base class's table of observed objects; the subclass passes
        // the number of objects it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardText1 = cardText1;
        this.cardText2 = cardText2;
        this.cardText3 = cardText3;
        this.cardText4 = cardText4;
        this.cardTitle = cardTitle;
        this.cardView = cardView;
        this.loginBtn = loginBtn;
        this.titleView = titleView;
        this.userIcon = userIcon;
    }
    public abstract void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation.ExamSimulationSplashModel Model);
    @Nullable
    public com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation.ExamSimulationSplashModel getModel() {
        return mModel;
    }
    public abstract void setActivity(@Nullable android.app.Activity Activity);
    @Nullable
    public android.app.Activity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityExamSimulationSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExamSimulationSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExamSimulationSplashBinding>inflateInternal(inflater, R.layout.activity_exam_simulation_splash, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExamSimulationSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExamSimulationSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityExamSimulationSplashBinding>inflateInternal(inflater, R.layout.activity_exam_simulation_splash, null, false, component);
    }
    @NonNull
    public static ActivityExamSimulationSplashBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExamSimulationSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding class to build for the view.
        return (ActivityExamSimulationSplashBinding)bind(component, view, R.layout.activity_exam_simulation_splash);
    }

}
