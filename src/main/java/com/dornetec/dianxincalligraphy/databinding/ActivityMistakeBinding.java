/*
 * Declares the binding for the mistake-list layout: it holds the RecyclerView and the included
 * title binding, plus Activity and MistakeModel variables whose setters a subclass must supply.
 * Static factories inflate or bind the layout and return an instance of this type.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMistakeBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from views that the subclass has already located.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mistakeRcv;
    @NonNull
    public final com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding titleView;

    /**
     * Marked Bindable so that a subclass setter can announce changes to this variable through
     * property-change notifications.
     */
    @Bindable
    protected android.app.Activity mActivity;
    @Bindable
    protected com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.MistakeModel mModel;

    protected ActivityMistakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView mistakeRcv,
        com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mistakeRcv = mistakeRcv;
        this.titleView = titleView;
    }

    public abstract void setActivity(@Nullable android.app.Activity activity);
    @Nullable
    public android.app.Activity getActivity() {
        return mActivity;
    }

    public abstract void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.MistakeModel model);
    @Nullable
    public com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.MistakeModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityMistakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component. The overload it delegates to passes the
        // layout id to inflateInternal, which creates the matching implementation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMistakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMistakeBinding>inflateInternal(inflater, com.dornetec.dianxincalligraphy.R.layout.activity_mistake, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMistakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMistakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMistakeBinding>inflateInternal(inflater, com.dornetec.dianxincalligraphy.R.layout.activity_mistake, null, false, component);
    }
    /**
     * Wraps a view that was already inflated; the cast assumes the view came from
     * activity_mistake.
     */
    public static ActivityMistakeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMistakeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMistakeBinding)bind(component, view, com.dornetec.dianxincalligraphy.R.layout.activity_mistake);
    }
}
