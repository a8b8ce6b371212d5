/*
 * Declares the main screen's binding: its pager and bottom bar as final fields, a bindable
 * MainModel, and static inflate and bind shortcuts for R.layout.activity_main.
 * ActivityMainBindingImpl fills the two view fields and implements setModel, which is only
 * declared here.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.MainModel;

/**
 * Binding for activity_main: the page pager and the bottom navigation bar. Its variable is the MainModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar mainNav;

  @NonNull
  public final ViewPager mainPager;

  /**
   * Read back by getModel; stays null until setModel runs.
   */
  @Bindable
  protected MainModel mModel;

  /**
   * Views arrive in name order, mainNav before mainPager, which ActivityMainBindingImpl matches
   * when it casts its found views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar mainNav, ViewPager mainPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainNav = mainNav;
    this.mainPager = mainPager;
  }

  public abstract void setModel(@Nullable MainModel Model);

  @Nullable
  public MainModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached; the caller has to add it to a parent or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_main view; the base bind returns ViewDataBinding, hence
    // the cast.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
