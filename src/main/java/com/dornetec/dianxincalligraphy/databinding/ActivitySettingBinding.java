/*
 * Declares the settings screen's binding: five text rows, the included title bar as a nested
 * ViewTitleBinding, and bindable model and Activity fields. A subclass passes the views to the
 * constructor and implements both setters; getModel and getActivity return what was last stored,
 * null before the first call. The static inflate and bind overloads all resolve to
 * R.layout.activity_setting, and those without a component use DataBindingUtil's default one.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.setting.SettingModel;

/**
 * Binding for activity_setting: the cache, version, privacy, agreement and logout rows. Its variables are the SettingModel and the Activity.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingAgreeTv;

  @NonNull
  public final TextView settingCacheTv;

  @NonNull
  public final TextView settingLogoutTv;

  @NonNull
  public final TextView settingSecretTv;

  @NonNull
  public final TextView settingVerTv;

  /**
   * Nested binding of the included title layout, not a View.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  @Bindable
  protected SettingModel mModel;

  @Bindable
  protected Activity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view argument
   * is stored unchanged.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingAgreeTv, TextView settingCacheTv, TextView settingLogoutTv, TextView settingSecretTv, TextView settingVerTv, ViewTitleBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingAgreeTv = settingAgreeTv;
    this.settingCacheTv = settingCacheTv;
    this.settingLogoutTv = settingLogoutTv;
    this.settingSecretTv = settingSecretTv;
    this.settingVerTv = settingVerTv;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable SettingModel Model);

  @Nullable
  public SettingModel getModel() {
    return mModel;
  }

  /**
   * Abstract so the subclass chooses whether storing the Activity triggers a rebind.
   */
  public abstract void setActivity(@Nullable Activity Activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true adds the inflated tree to root; false uses root only for layout parameters, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a plain ViewDataBinding.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
