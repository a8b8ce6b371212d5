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

/**
 * Holds the single RecyclerView of the pop_ji_bg layout. It is non-null and set once in the
 * constructor.
 */
public abstract class PopJiBgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jiBgRcv;

  /**
   * _localFieldCount is the number of observed fields, passed through to ViewDataBinding.
   */
  protected PopJiBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jiBgRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jiBgRcv = jiBgRcv;
  }

  @NonNull
  public static PopJiBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default component, which can be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_ji_bg, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopJiBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class, so R.layout.pop_ji_bg must stay tied to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_ji_bg, root, attachToRoot, component);
  }

  @NonNull
  public static PopJiBgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the root keeps unresolved layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_ji_bg, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopJiBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopJiBgBinding>inflateInternal(inflater, R.layout.pop_ji_bg, null, false, component);
  }

  @NonNull
  public static PopJiBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopJiBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is pop_ji_bg.
    return (PopJiBgBinding)bind(component, view, R.layout.pop_ji_bg);
  }
}
