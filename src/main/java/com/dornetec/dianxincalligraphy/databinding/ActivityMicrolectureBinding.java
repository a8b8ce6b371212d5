/*
 * Declares the binding type for the activity_microlecture layout. It exposes the layout's recycler
 * view, refresh layout, search field, two plain views and a nested title binding as final fields.
 * It also holds two bindable variables, an Activity and a MicrolectureModel, each with a getter,
 * while the setters are left to the concrete subclass. Every static inflate or bind entry point
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_microlecture. Versions
 * without a component argument use DataBindingUtil's default component.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.home.microlecture.MicrolectureModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMicrolectureBinding extends ViewDataBinding{
    /**
     * Read by getActivity. A subclass's setActivity is expected to assign it, since nothing here
     * does.
     */
    @Bindable
    protected Activity mActivity;
    @Bindable
    protected MicrolectureModel mModel;
    @NonNull
    public final RecyclerView micRcv;
    @NonNull
    public final SmartRefreshLayout micSrl;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final View searchSlide;
    @NonNull
    public final TextView selectFlag;
    @NonNull
    public final ViewTitleBinding titleView;

    /**
     * The subclass passes the number of observed fields and the views found in the inflated
     * layout. They are stored once and never reassigned.
     */
    protected ActivityMicrolectureBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView micRcv
        , SmartRefreshLayout micSrl
        , EditText searchEt
        , View searchSlide
        , TextView selectFlag
        , ViewTitleBinding titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.micRcv = micRcv;
        this.micSrl = micSrl;
        this.searchEt = searchEt;
        this.searchSlide = searchSlide;
        this.selectFlag = selectFlag;
        this.titleView = titleView;
    }
    /**
     * Left abstract so the concrete binding decides how a new activity marks itself dirty and
     * rebinds.
     */
    public abstract void setActivity(@Nullable Activity activity);

    @Nullable
    public Activity getActivity() {
        return mActivity;
    }

    public abstract void setModel(@Nullable MicrolectureModel Model);

    @Nullable
    public MicrolectureModel getModel() {
        return mModel;
    }
    /**
     * The attachToRoot flag decides whether the inflated view is added to root or only uses root
     * for layout parameters.
     */
    @NonNull
    public static ActivityMicrolectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    *
    * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_microlecture, root, attachToRoot, component)
    */
    @Deprecated
    public static ActivityMicrolectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMicrolectureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_microlecture, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and no attachment, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ActivityMicrolectureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    *
    * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_microlecture, null, false, component)
    */
    @Deprecated
    public static ActivityMicrolectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMicrolectureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_microlecture, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityMicrolectureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    *
    * @Deprecated Use DataBindingUtil.bind(view, component)
    */
    @Deprecated
    public static ActivityMicrolectureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMicrolectureBinding)bind(bindingComponent, view, R.layout.activity_microlecture);
    }

}
