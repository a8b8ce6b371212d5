/*
 * Gives typed access to the five views of the view_title header, left and right icons and labels
 * plus the centre title, and holds a bindable title string and an Activity. Instances come from
 * inflate, which parses view_title, or from bind, which wraps a view already inflated from it. The
 * getters return the protected fields, and the abstract setters leave storage and the view refresh
 * to a subclass.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.app.Activity;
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

public abstract class ViewTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final TextView titleLeftLabel;

  @NonNull
  public final ImageView titleRightIcon;

  @NonNull
  public final TextView titleRightLabel;

  /**
   * The text meant for the centre label.
   */
  @Bindable
  protected String mTitle;

  /**
   * The Activity the header works with; it is only held here.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * Receives every header view, including those with no binding expression, so callers can reach
   * each of them directly.
   */
  protected ViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleLabel, ImageView titleLeftIcon, TextView titleLeftLabel, ImageView titleRightIcon,
      TextView titleRightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.titleLeftIcon = titleLeftIcon;
    this.titleLeftLabel = titleLeftLabel;
    this.titleRightIcon = titleRightIcon;
    this.titleRightLabel = titleRightLabel;
  }

  /**
   * getTitle only sees a value that the implementation writes into mTitle.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Same rule for mActivity: the getter returns whatever the implementation stored.
   */
  public abstract void setActivity(@Nullable Activity Activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root is only added to when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTitleBinding>inflateInternal(inflater, R.layout.view_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated header is neither attached nor given layout params from any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTitleBinding>inflateInternal(inflater, R.layout.view_title, null, false, component);
  }

  public static ViewTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from view_title, the layout id passed to the lookup.
    return (ViewTitleBinding)bind(component, view, R.layout.view_title);
  }
}
