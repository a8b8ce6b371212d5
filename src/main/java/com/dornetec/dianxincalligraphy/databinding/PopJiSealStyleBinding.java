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
 * Holds the one RecyclerView of the pop_ji_seal_style layout. It is non-null and assigned once.
 */
public abstract class PopJiSealStyleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sealStyleRcv;

  /**
   * _localFieldCount is the number of observed fields, passed on unchanged.
   */
  protected PopJiSealStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sealStyleRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sealStyleRcv = sealStyleRcv;
  }

  @NonNull
  public static PopJiSealStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_ji_seal_style, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopJiSealStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from R.layout.pop_ji_seal_style, so that id must
    // match this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_ji_seal_style, root, attachToRoot, component);
  }

  @NonNull
  public static PopJiSealStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so layout params on the root are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_ji_seal_style, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopJiSealStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopJiSealStyleBinding>inflateInternal(inflater, R.layout.pop_ji_seal_style, null, false, component);
  }

  @NonNull
  public static PopJiSealStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopJiSealStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is pop_ji_seal_style.
    return (PopJiSealStyleBinding)bind(component, view, R.layout.pop_ji_seal_style);
  }
}
