/*
 * Declares the abstract binding for the user info layout. It holds a title binding and, for each
 * of birth, gender, icon, nickname and phone, a TextView paired with an ImageView, plus a
 * NiceImageView for the icon picture. Bindable activity and model fields are exposed through
 * getters, while their setters are left abstract for the implementation. Every inflate and bind
 * factory resolves to the activity_user_info layout through ViewDataBinding.
 */
package com.dornetec.dianxincalligraphy.databinding;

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
import com.dornetec.dianxincalligraphy.base.BaseActivity;
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.UserInfoModel;
import com.shehuan.niv.NiceImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @Bindable
  protected BaseActivity mActivity;

  @Bindable
  protected UserInfoModel mModel;

  /**
   * The included title layout is held as its own binding, so the parent can set its values and
   * rebind it.
   */
  public final ViewTitleBinding titleView;

  public final TextView userBirth;

  public final ImageView userBirthRight;

  public final TextView userGender;

  public final ImageView userGenderRight;

  public final TextView userIcon;

  public final NiceImageView userIconIv;

  public final ImageView userIconRight;

  public final TextView userNick;

  public final ImageView userNickRight;

  public final TextView userPhone;

  public final ImageView userPhoneRight;

  /**
   * The local field count goes straight to the base class, which sizes its observer slots from it.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBinding titleView, TextView userBirth, ImageView userBirthRight, TextView userGender,
      ImageView userGenderRight, TextView userIcon, NiceImageView userIconIv,
      ImageView userIconRight, TextView userNick, ImageView userNickRight, TextView userPhone,
      ImageView userPhoneRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.userBirth = userBirth;
    this.userBirthRight = userBirthRight;
    this.userGender = userGender;
    this.userGenderRight = userGenderRight;
    this.userIcon = userIcon;
    this.userIconIv = userIconIv;
    this.userIconRight = userIconRight;
    this.userNick = userNick;
    this.userNickRight = userNickRight;
    this.userPhone = userPhone;
    this.userPhoneRight = userPhoneRight;
  }

  /**
   * Abstract so the implementation can record the change for rebinding along with storing the
   * value; the getter below only reads the protected field.
   */
  public abstract void setActivity(@Nullable BaseActivity activity);

  @Nullable
  public BaseActivity getActivity() {
    return mActivity;
  }

  /**
   * Same pattern as setActivity: the implementation stores the model, and getModel reads it back
   * from mModel.
   */
  public abstract void setModel(@Nullable UserInfoModel model);

  @Nullable
  public UserInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload that takes one is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to activity_user_info, and attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_user_info, whose layout id is passed
    // for the lookup.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
