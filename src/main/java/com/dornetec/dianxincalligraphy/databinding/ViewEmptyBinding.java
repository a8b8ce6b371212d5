/*
 * Base binding for view_empty that exposes an ImageView and a TextView and holds one bindable
 * BaseViewModel. The model can be read with getModel but only set through the abstract setModel.
 * That lets the subclass track the model's LiveData and refresh the views. The inflate and bind
 * overloads reach ViewDataBinding with R.layout.view_empty, using DataBindingUtil's default
 * component when none is given.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.base.BaseViewModel;

public abstract class ViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * Null until setModel runs. The subclass reads it to choose which TextView is visible and
   * forwards clicks to it only when it is non-null.
   */
  @Bindable
  protected BaseViewModel mModel;

  protected ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIv, TextView emptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
  }

  /**
   * Setting mModel directly would skip the rebind, so the subclass would neither observe the new
   * LiveData nor refresh visibility.
   */
  public abstract void setModel(@Nullable BaseViewModel model);

  @Nullable
  public BaseViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement of the root view to the caller.
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, null, false, component);
  }

  public static ViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a view_empty layout, since the lookup is keyed
    // by R.layout.view_empty.
    return (ViewEmptyBinding)bind(component, view, R.layout.view_empty);
  }
}
