/*
 * Declares the web screen's binding: the included title bar as a nested ViewTitleBinding, the
 * WebView, and bindable model, Activity and title fields. A subclass passes the two views in and
 * implements the three setters; each getter returns the value last stored, null before. All static
 * inflate and bind overloads resolve to R.layout.activity_web, and those without a component use
 * DataBindingUtil's default one.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.web.WebModel;

/**
 * Binding for activity_web: the title bar and a WebView. Its variables are the WebModel, the Activity and the title text.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * Nested binding of the included title layout, reached through its own fields.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebModel mModel;

  @Bindable
  protected Activity mActivity;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; both views are
   * stored unchanged.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBinding titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.webView = webView;
  }

  public abstract void setModel(@Nullable WebModel Model);

  @Nullable
  public WebModel getModel() {
    return mModel;
  }

  public abstract void setActivity(@Nullable Activity Activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * Abstract: the subclass decides whether a new title rebinds the title bar.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
