/*
 * Abstract data-binding base for the bought-items layout. It keeps final references to the
 * RecyclerView and the included title binding, stores the bound Activity and BoughtModel, and
 * supplies static factories. inflate builds R.layout.activity_bought, with or without a parent,
 * and bind wraps a view already inflated from that layout. Overloads that take no component use
 * DataBindingUtil's default component, and a concrete subclass implements the abstract setters.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.bought.BoughtModel;

public  abstract class ActivityBoughtBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView boughtRcv;

  /**
   * Binding of the included title layout, through which that header's own variables are set.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  /**
   * Returned by getActivity; it stays null until an activity is set.
   */
  @Bindable
  protected Activity mActivity;

  @Bindable
  protected BoughtModel mModel;

  protected ActivityBoughtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView boughtRcv, ViewTitleBinding titleView) {
    // The subclass passes in views it has already located; the base class receives the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.boughtRcv = boughtRcv;
    this.titleView = titleView;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setModel(@Nullable BoughtModel model);

  @Nullable
  public BoughtModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityBoughtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoughtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout and returns its binding; attachToRoot decides whether the
    // view joins root.
    return ViewDataBinding.<ActivityBoughtBinding>inflateInternal(inflater, R.layout.activity_bought, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoughtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, attachToRoot is fixed to false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityBoughtBinding>inflateInternal(inflater, R.layout.activity_bought, null, false, component);
  }

  public static ActivityBoughtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityBoughtBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_bought.
    return (ActivityBoughtBinding)bind(component, view, R.layout.activity_bought);
  }
}
