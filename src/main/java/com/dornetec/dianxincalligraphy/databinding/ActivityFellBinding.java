/*
 * Declares the views and bindable variables of the fell layout: a RecyclerView inside a
 * SmartRefreshLayout, a search EditText with its slide view, a TextView named selectFlag, and the
 * included title binding. Static inflate and bind methods create the binding for
 * R.layout.activity_fell. The overloads without a component use DataBindingUtil's default
 * component. The setters for activity and model are abstract, and the getters return the last
 * stored values, which are null until set.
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

public abstract class ActivityFellBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fellRcv;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout fellSrl;
    @NonNull
    public final android.widget.EditText searchEt;
    @NonNull
    public final android.view.View searchSlide;
    @NonNull
    public final android.widget.TextView selectFlag;
    /**
     * This is a nested binding for the included title layout, not a View, so it is updated through
     * its own setters.
     */
    @NonNull
    public final com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding titleView;
    /**
     * Written only by the subclass setters, which also request a rebind.
     */
    @Bindable
    protected android.app.Activity mActivity;
    @Bindable
    protected com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.FellModel mModel;

    protected ActivityFellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView fellRcv
        , com.scwang.smartrefresh.layout.SmartRefreshLayout fellSrl
        , android.widget.EditText searchEt
        , android.view.View searchSlide
        , android.widget.TextView selectFlag
        , com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding titleView
    ) {
        // _localFieldCount is the number of objects that the subclass observes for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.fellRcv = fellRcv;
        this.fellSrl = fellSrl;
        this.searchEt = searchEt;
        this.searchSlide = searchSlide;
        this.selectFlag = selectFlag;
        this.titleView = titleView;
    }
    public abstract void setActivity(@Nullable android.app.Activity Activity);
    @Nullable
    public android.app.Activity getActivity() {
        return mActivity;
    }
    public abstract void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.FellModel Model);
    @Nullable
    public com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.FellModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityFellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component; attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFellBinding>inflateInternal(inflater, R.layout.activity_fell, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and the caller must place it.
        return ViewDataBinding.<ActivityFellBinding>inflateInternal(inflater, R.layout.activity_fell, null, false, component);
    }
    @NonNull
    public static ActivityFellBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFellBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from activity_fell; the base class chooses the binding
        // class from that layout id.
        return (ActivityFellBinding)bind(component, view, R.layout.activity_fell);
    }

}
