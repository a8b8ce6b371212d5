/*
 * Binding base for pop_ji_word that exposes five views, among them a RecyclerView, a RadioGroup
 * and a close view, and carries one bindable BasePopView. The popView variable is read through
 * getPopView but written only through the abstract setPopView. That lets the subclass mark
 * bindings dirty and notify listeners when the value changes. Static inflate and bind overloads
 * route through DataBindingUtil's default component into ViewDataBinding with
 * R.layout.pop_ji_word.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.base.BasePopView;

public abstract class PopJiWordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jiAuthorRcv;

  @NonNull
  public final View jiPopBg;

  @NonNull
  public final RadioGroup jiPopTab;

  @NonNull
  public final Space jiRightSp;

  @NonNull
  public final View jiWordClose;

  /**
   * Null until setPopView runs; the subclass's click handlers read it at click time and do nothing
   * while it is null.
   */
  @Bindable
  protected BasePopView mPopView;

  protected PopJiWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jiAuthorRcv, View jiPopBg, RadioGroup jiPopTab, Space jiRightSp,
      View jiWordClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jiAuthorRcv = jiAuthorRcv;
    this.jiPopBg = jiPopBg;
    this.jiPopTab = jiPopTab;
    this.jiRightSp = jiRightSp;
    this.jiWordClose = jiWordClose;
  }

  /**
   * Implementations store the value, raise a dirty flag and request a rebind; assigning mPopView
   * directly would skip the notification.
   */
  public abstract void setPopView(@Nullable BasePopView popView);

  @Nullable
  public BasePopView getPopView() {
    return mPopView;
  }

  @NonNull
  public static PopJiWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopJiWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopJiWordBinding>inflateInternal(inflater, R.layout.pop_ji_word, root, attachToRoot, component);
  }

  @NonNull
  public static PopJiWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopJiWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopJiWordBinding>inflateInternal(inflater, R.layout.pop_ji_word, null, false, component);
  }

  public static PopJiWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopJiWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a pop_ji_word layout, since the lookup is keyed
    // by R.layout.pop_ji_word.
    return (PopJiWordBinding)bind(component, view, R.layout.pop_ji_word);
  }
}
