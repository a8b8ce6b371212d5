/*
 * Declares the pay screen's binding: twelve view fields, the included title bar among them, and
 * three bindable fields. A subclass supplies the views and implements the three setters; the
 * getters return what those setters stored, or null before. Every static inflate and bind overload
 * ends in ViewDataBinding with R.layout.activity_pay, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.entity.VipEntity;
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.pay.PayModel;

/**
 * Binding for activity_pay: the chosen plan, its price and the two pay modes. Its variables are the PayModel, the VipEntity being bought and the Activity.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final View chooseBg;

  @NonNull
  public final TextView orderPay;

  @NonNull
  public final LinearLayout orderPayAliLL;

  @NonNull
  public final CheckBox orderPayCheckedAliPay;

  @NonNull
  public final CheckBox orderPayCheckedWeiXin;

  @NonNull
  public final LinearLayout orderPayLayoutCheckedWeiXin;

  @NonNull
  public final TextView orderPayMode;

  @NonNull
  public final TextView orderPayPrice;

  @NonNull
  public final View orderPaySlide;

  @NonNull
  public final TextView orderPaySlide1;

  @NonNull
  public final TextView orderPayTitle;

  /**
   * Binding of the included title layout rather than a View; its own views are reached through it.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  @Bindable
  protected PayModel mModel;

  @Bindable
  protected VipEntity mVipEntity;

  @Bindable
  protected Activity mActivity;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the view arguments are
   * stored unchanged in the fields of the same name.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chooseBg, TextView orderPay, LinearLayout orderPayAliLL, CheckBox orderPayCheckedAliPay, CheckBox orderPayCheckedWeiXin, LinearLayout orderPayLayoutCheckedWeiXin, TextView orderPayMode, TextView orderPayPrice, View orderPaySlide, TextView orderPaySlide1, TextView orderPayTitle, ViewTitleBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseBg = chooseBg;
    this.orderPay = orderPay;
    this.orderPayAliLL = orderPayAliLL;
    this.orderPayCheckedAliPay = orderPayCheckedAliPay;
    this.orderPayCheckedWeiXin = orderPayCheckedWeiXin;
    this.orderPayLayoutCheckedWeiXin = orderPayLayoutCheckedWeiXin;
    this.orderPayMode = orderPayMode;
    this.orderPayPrice = orderPayPrice;
    this.orderPaySlide = orderPaySlide;
    this.orderPaySlide1 = orderPaySlide1;
    this.orderPayTitle = orderPayTitle;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable PayModel Model);

  @Nullable
  public PayModel getModel() {
    return mModel;
  }

  /**
   * Abstract: whether setting the entity refreshes any view is up to the subclass.
   */
  public abstract void setVipEntity(@Nullable VipEntity VipEntity);

  @Nullable
  public VipEntity getVipEntity() {
    return mVipEntity;
  }

  public abstract void setActivity(@Nullable Activity Activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot behave as in LayoutInflater.inflate: true adds the tree to root, false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding for the given layout id.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
