/*
 * Typed holder for the views of R.layout.fragment_study and a @Bindable StudyModel, with static
 * factories that create it. inflate builds new views and bind wraps a view that already exists,
 * both passing the layout id to ViewDataBinding and casting the result. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(), and the deprecated ones take it
 * explicitly. A subclass supplies the views through the constructor and implements setModel.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;

public abstract class FragmentStudyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView bannerIv;
    @NonNull
    public final com.brioal.scrollrecyview.ScrollRecyclerView btnRcv;
    @NonNull
    public final com.brioal.scrollrecyview.ScrollRecyclerView homeCourseRcv;
    @NonNull
    public final android.widget.TextView homeCourseTv;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout studySrl;
    @NonNull
    public final android.widget.EditText topSearch;

    @Bindable
    protected com.dornetec.dianxincalligraphy.ui.main.frag.study.StudyModel mModel;

    /**
     * Views arrive already located and are stored in final fields, so they cannot be replaced
     * after construction.
     */
    protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bannerIv
        , com.brioal.scrollrecyview.ScrollRecyclerView btnRcv
        , com.brioal.scrollrecyview.ScrollRecyclerView homeCourseRcv
        , android.widget.TextView homeCourseTv
        , com.scwang.smartrefresh.layout.SmartRefreshLayout studySrl
        , android.widget.EditText topSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerIv = bannerIv;
        this.btnRcv = btnRcv;
        this.homeCourseRcv = homeCourseRcv;
        this.homeCourseTv = homeCourseTv;
        this.studySrl = studySrl;
        this.topSearch = topSearch;
    }

    /**
     * The subclass decides whether a new model marks anything for rebinding.
     */
    public abstract void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.study.StudyModel Model);

    @Nullable
    public com.dornetec.dianxincalligraphy.ui.main.frag.study.StudyModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set on DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with a root but no attaching,
        // root only supplies layout params.
        return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentStudyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStudyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_study instead of inflating a new one.
        return (FragmentStudyBinding)bind(bindingComponent, view, R.layout.fragment_study);
    }
}
