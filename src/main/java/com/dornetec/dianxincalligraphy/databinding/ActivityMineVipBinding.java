/*
 * Declares the view and variable contract for the VIP screen layout. Each view with an id,
 * including a title binding and two VIP item sub-bindings, is exposed as a final field, and three
 * bindable variables (activity, VIP flag, model) are held in protected fields. Subclasses
 * implement the setters and update views from these fields; the getters only return what was last
 * set. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.activity_mine_vip, using the default component unless one is passed.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel;
import com.shehuan.niv.NiceImageView;

public abstract class ActivityMineVipBinding extends ViewDataBinding {
  @NonNull
  public final View mineBg1;

  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final Button vipBtn;

  @NonNull
  public final TextView vipChooseTitle;

  @NonNull
  public final ImageView vipImg;

  @NonNull
  public final ViewVipItemBinding vipItem1;

  @NonNull
  public final ViewVipItemBinding vipItem2;

  @NonNull
  public final NiceImageView vipUserIcon;

  @NonNull
  public final TextView vipUserName;

  @Bindable
  protected Activity mActivity;

  /**
   * A boxed Boolean, so it can be null as well as true or false; the getter returns it unchanged.
   */
  @Bindable
  protected Boolean mIsVip;

  @Bindable
  protected MineVipModel mModel;

  /**
   * Receives views already resolved by the subclass, in parameter order; _localFieldCount is the
   * number of observable slots that the subclass watches.
   */
  protected ActivityMineVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mineBg1, ViewTitleBinding titleView, Button vipBtn, TextView vipChooseTitle,
      ImageView vipImg, ViewVipItemBinding vipItem1, ViewVipItemBinding vipItem2,
      NiceImageView vipUserIcon, TextView vipUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineBg1 = mineBg1;
    this.titleView = titleView;
    this.vipBtn = vipBtn;
    this.vipChooseTitle = vipChooseTitle;
    this.vipImg = vipImg;
    this.vipItem1 = vipItem1;
    this.vipItem2 = vipItem2;
    this.vipUserIcon = vipUserIcon;
    this.vipUserName = vipUserName;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setIsVip(@Nullable Boolean isVip);

  @Nullable
  public Boolean getIsVip() {
    return mIsVip;
  }

  public abstract void setModel(@Nullable MineVipModel model);

  @Nullable
  public MineVipModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; root and attachToRoot follow the usual LayoutInflater
    // rules for a parent view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineVipBinding>inflateInternal(inflater, R.layout.activity_mine_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent's layout params are applied.
    return ViewDataBinding.<ActivityMineVipBinding>inflateInternal(inflater, R.layout.activity_mine_vip, null, false, component);
  }

  public static ActivityMineVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_mine_vip; the layout id lets ViewDataBinding
    // pick the matching binding.
    return (ActivityMineVipBinding)bind(component, view, R.layout.activity_mine_vip);
  }
}
