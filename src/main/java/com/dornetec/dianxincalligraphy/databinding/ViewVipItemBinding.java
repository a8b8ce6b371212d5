/*
 * Gives typed access to the views of one view_vip_item entry, a ToggleButton, a container and
 * three texts for title, days and price, and holds two bindable values: a nullable checked Boolean
 * and a MineVipModel.VipItem. An instance comes from inflate, which parses view_vip_item, or from
 * bind, which wraps a view already inflated from it. The getters return the protected fields
 * directly, and the abstract setters leave storage and view updates to an implementing subclass.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel;

public abstract class ViewVipItemBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton vipItem;

  @NonNull
  public final TextView vipItemDays;

  @NonNull
  public final ConstraintLayout vipItemLL;

  @NonNull
  public final TextView vipItemPrice;

  @NonNull
  public final TextView vipItemTitle;

  /**
   * A boxed Boolean, so besides true and false it can also be null.
   */
  @Bindable
  protected Boolean mChecked;

  /**
   * The VipItem this entry displays.
   */
  @Bindable
  protected MineVipModel.VipItem mVipItem;

  /**
   * Takes views already found in the inflated layout and keeps them in public final fields;
   * _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected ViewVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton vipItem, TextView vipItemDays, ConstraintLayout vipItemLL,
      TextView vipItemPrice, TextView vipItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipItem = vipItem;
    this.vipItemDays = vipItemDays;
    this.vipItemLL = vipItemLL;
    this.vipItemPrice = vipItemPrice;
    this.vipItemTitle = vipItemTitle;
  }

  /**
   * Accepts null as well as true and false; getChecked returns whatever the implementation stored
   * in mChecked.
   */
  public abstract void setChecked(@Nullable Boolean Checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  /**
   * getVipItem only sees a value that the implementation writes into mVipItem.
   */
  public abstract void setVipItem(@Nullable MineVipModel.VipItem VipItem);

  @Nullable
  public MineVipModel.VipItem getVipItem() {
    return mVipItem;
  }

  @NonNull
  public static ViewVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root is only added to when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVipItemBinding>inflateInternal(inflater, R.layout.view_vip_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated entry is neither attached nor given layout params from any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVipItemBinding>inflateInternal(inflater, R.layout.view_vip_item, null, false, component);
  }

  public static ViewVipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from view_vip_item, the layout id passed to the
    // lookup.
    return (ViewVipItemBinding)bind(component, view, R.layout.view_vip_item);
  }
}
