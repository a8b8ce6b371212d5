/*
 * Exposes the single RecyclerView of the pop_ji_style layout, with the usual static factories for
 * it. The three-argument and one-argument inflate overloads fill in DataBindingUtil's default
 * component. They then defer to overloads that call ViewDataBinding.inflateInternal with
 * R.layout.pop_ji_style, and bind reaches ViewDataBinding.bind the same way.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.dianxincalligraphy.R;

public abstract class PopJiStyleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jiStyleRcv;

  /**
   * Called by a concrete subclass with the RecyclerView it located; the reference is final and
   * cannot change afterwards.
   */
  protected PopJiStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jiStyleRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jiStyleRcv = jiStyleRcv;
  }

  @NonNull
  public static PopJiStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopJiStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopJiStyleBinding>inflateInternal(inflater, R.layout.pop_ji_style, root, attachToRoot, component);
  }

  @NonNull
  public static PopJiStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopJiStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<PopJiStyleBinding>inflateInternal(inflater, R.layout.pop_ji_style, null, false, component);
  }

  public static PopJiStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopJiStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned by the lookup keyed on R.layout.pop_ji_style is cast, so the view must
    // belong to that layout.
    return (PopJiStyleBinding)bind(component, view, R.layout.pop_ji_style);
  }
}
