/*
 * Declares the evolve screen's view fields, its bindable model and activity, and static factories
 * that inflate or bind the activity_evolve layout into this type. A subclass constructor fills in
 * the public view fields. setModel and setActivity are left to that subclass, which stores the
 * value and triggers a rebind.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dornetec.dianxincalligraphy.R;

public abstract class ActivityEvolveBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView evolveRcv;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout evolveSml;
    @NonNull
    public final android.widget.EditText searchEt;
    @NonNull
    public final com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding titleView;
    /**
     * Read by getModel and by the subclass when it rebinds; assigned only through setModel.
     */
    @Bindable
    protected com.dornetec.dianxincalligraphy.ui.main.frag.home.evolve.EvolveModel mModel;
    @Bindable
    protected android.app.Activity mActivity;
    /**
     * _localFieldCount is how many observed objects the subclass tracks, and it is passed straight
     * to the parent.
     */
    protected ActivityEvolveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView evolveRcv
        , com.scwang.smartrefresh.layout.SmartRefreshLayout evolveSml
        , android.widget.EditText searchEt
        , com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evolveRcv = evolveRcv;
        this.evolveSml = evolveSml;
        this.searchEt = searchEt;
        this.titleView = titleView;
    }
    public abstract void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.evolve.EvolveModel Model);
    @Nullable
    public com.dornetec.dianxincalligraphy.ui.main.frag.home.evolve.EvolveModel getModel() {
        return mModel;
    }
    public abstract void setActivity(@Nullable android.app.Activity Activity);
    @Nullable
    public android.app.Activity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityEvolveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; inflates activity_evolve under root and attaches only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEvolveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEvolveBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_evolve, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEvolveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEvolveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityEvolveBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_evolve, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default component; the cast expects that view to
     * come from activity_evolve.
     */
    public static ActivityEvolveBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEvolveBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityEvolveBinding)bind(bindingComponent, view, R.layout.activity_evolve);
    }
}
