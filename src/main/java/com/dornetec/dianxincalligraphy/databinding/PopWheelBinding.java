/*
 * Typed access to a Button, a title TextView and a WheelView from the com.contrarywind library,
 * all from the pop_wheel layout, plus factories that inflate or bind that layout. Overloads
 * without a component pass DataBindingUtil's default component on. The component overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pop_wheel. The three views
 * are final and assigned once, in the protected constructor.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.dornetec.dianxincalligraphy.R;

public abstract class PopWheelBinding extends ViewDataBinding {
  @NonNull
  public final Button wheelBtn;

  @NonNull
  public final TextView wheelTitle;

  @NonNull
  public final WheelView wheelView;

  /**
   * _localFieldCount goes to ViewDataBinding for observed fields; the three views come from the
   * subclass that located them.
   */
  protected PopWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button wheelBtn, TextView wheelTitle, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelBtn = wheelBtn;
    this.wheelTitle = wheelTitle;
    this.wheelView = wheelView;
  }

  @NonNull
  public static PopWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the root is added to root; with a null root it gets no parent layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopWheelBinding>inflateInternal(inflater, R.layout.pop_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static PopWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, so the caller attaches the root view
    // itself.
    return ViewDataBinding.<PopWheelBinding>inflateInternal(inflater, R.layout.pop_wheel, null, false, component);
  }

  public static PopWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.pop_wheel, and the cast expects the resulting binding to be a
    // PopWheelBinding.
    return (PopWheelBinding)bind(component, view, R.layout.pop_wheel);
  }
}
