/*
 * Base type for the fell detail screen's binding: it holds the bound views (a banner, a text view
 * and the included title bar) and three bindable variables: a FellDetailModel, a title string and
 * an Activity. The static inflate and bind methods create a binding against layout
 * activity_fell_detail; the subclass supplies the setters and the view updates.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;

public abstract class ActivityFellDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner fellBanner;
  @NonNull
  public final android.widget.TextView fellDetailSy;
  @NonNull
  public final com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding titleView;
  @Bindable
  protected com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.detail.FellDetailModel mModel;
  @Bindable
  protected String mTitle;
  @Bindable
  protected Activity mActivity;

  /**
   * The local field count tells the base class how many observable slots to reserve for registered
   * LiveData and child bindings.
   */
  protected ActivityFellDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner fellBanner, android.widget.TextView fellDetailSy,
      com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fellBanner = fellBanner;
    this.fellDetailSy = fellDetailSy;
    this.titleView = titleView;
  }

  public abstract void setModel(com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.detail.FellDetailModel model);

  public com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.detail.FellDetailModel getModel() {
    return mModel;
  }

  public abstract void setTitle(String Title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setActivity(Activity Activity);

  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFellDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and the given parent. attachToRoot decides whether the
    // inflated view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFellDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through layout activity_fell_detail, so the returned object's class is
    // determined by that layout.
    return ViewDataBinding.<ActivityFellDetailBinding>inflateInternal(inflater, R.layout.activity_fell_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFellDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFellDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFellDetailBinding>inflateInternal(inflater, R.layout.activity_fell_detail, null, false, component);
  }

  @NonNull
  public static ActivityFellDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view; the view must come from activity_fell_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFellDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id. A view from another layout yields a different binding
    // type.
    return (ActivityFellDetailBinding)bind(component, view, R.layout.activity_fell_detail);
  }
}
