/*
 * Declares the splash screen's binding: the guideline and icon views as final fields and a
 * bindable SplashModel, plus static inflate and bind shortcuts that all resolve to
 * R.layout.activity_splash. A subclass fills the views and implements setModel; getModel returns
 * the stored model or null.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.splash.SplashModel;

/**
 * Binding for activity_splash: the splash icon and the guideline it hangs from. Its variable is the SplashModel.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Guideline hLine;

  @NonNull
  public final ImageView splashIcon;

  @Bindable
  protected SplashModel mModel;

  /**
   * _localFieldCount is the count of observable fields the subclass watches; hLine and splashIcon
   * are stored unchanged.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline hLine, ImageView splashIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hLine = hLine;
    this.splashIcon = splashIcon;
  }

  /**
   * Abstract: the subclass decides whether a new model refreshes any view.
   */
  public abstract void setModel(@Nullable SplashModel Model);

  @Nullable
  public SplashModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil; root and attachToRoot as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless and unattached; the caller must place the root, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
