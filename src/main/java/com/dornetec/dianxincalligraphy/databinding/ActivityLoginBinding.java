/*
 * Holds the login screen's views as final fields and two bindable variables, with static entry
 * points that all end in ViewDataBinding's inflateInternal or bind for R.layout.activity_login. A
 * subclass supplies the views to the constructor and implements setModel and setCheckBoxTv; the
 * getters only read back what those setters stored. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.login.LoginModel;

/**
 * Binding for activity_login: account and password fields, the agreement check box and the login, reset and register actions. Its variables are the LoginModel and the check-box label.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEt;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView checkBoxText;

  @NonNull
  public final Guideline hCenterLine;

  @NonNull
  public final LinearLayout loginAgreement;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView loginResetPwd;

  @NonNull
  public final Guideline logoIconBottom;

  @NonNull
  public final Guideline logoIconTop;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final View trueViewSize;

  @Bindable
  protected LoginModel mModel;

  @Bindable
  protected String mCheckBoxTv;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; each
   * view argument is a view the subclass found in the inflated layout and is stored unchanged.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountEt, CheckBox checkBox, TextView checkBoxText, Guideline hCenterLine, LinearLayout loginAgreement, TextView loginBtn, ImageView loginLogo, TextView loginResetPwd, Guideline logoIconBottom, Guideline logoIconTop, EditText passwordEt, View trueViewSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEt = accountEt;
    this.checkBox = checkBox;
    this.checkBoxText = checkBoxText;
    this.hCenterLine = hCenterLine;
    this.loginAgreement = loginAgreement;
    this.loginBtn = loginBtn;
    this.loginLogo = loginLogo;
    this.loginResetPwd = loginResetPwd;
    this.logoIconBottom = logoIconBottom;
    this.logoIconTop = logoIconTop;
    this.passwordEt = passwordEt;
    this.trueViewSize = trueViewSize;
  }

  /**
   * Abstract so the subclass decides whether a new model also schedules a rebind of the views.
   */
  public abstract void setModel(@Nullable LoginModel Model);

  @Nullable
  public LoginModel getModel() {
    return mModel;
  }

  public abstract void setCheckBoxTv(@Nullable String CheckBoxTv);

  @Nullable
  public String getCheckBoxTv() {
    return mCheckBoxTv;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the base call returns a plain ViewDataBinding, so it
    // is cast to this layout's type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
