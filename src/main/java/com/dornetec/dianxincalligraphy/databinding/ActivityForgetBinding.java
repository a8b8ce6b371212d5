/*
 * Base type for the password reset screen's binding: it holds the layout's views (phone,
 * verification code and password fields, the agreement checkbox and its text, and the included
 * title bar) together with a bindable Activity and ForgetModel. Subclasses implement the setters;
 * the static inflate and bind methods create or attach a binding for layout activity_forget,
 * either with the default binding component or with a given one.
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

public abstract class ActivityForgetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.EditText authEt;
  @NonNull
  public final android.widget.CheckBox checkBox;
  @NonNull
  public final android.widget.TextView checkBoxText;
  @NonNull
  public final android.widget.LinearLayout loginAgreement;
  @NonNull
  public final android.widget.EditText phoneEt;
  @NonNull
  public final android.widget.EditText pwdEt;
  @NonNull
  public final com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding viewTitle;
  @Bindable
  protected Activity mActivity;
  @Bindable
  protected com.dornetec.dianxincalligraphy.ui.forget.ForgetModel mModel;

  /**
   * The views are passed in already cast, in the order shown, and the local field count reserves
   * the observable slots.
   */
  protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText authEt, android.widget.CheckBox checkBox,
      android.widget.TextView checkBoxText, android.widget.LinearLayout loginAgreement,
      android.widget.EditText phoneEt, android.widget.EditText pwdEt,
      com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authEt = authEt;
    this.checkBox = checkBox;
    this.checkBoxText = checkBoxText;
    this.loginAgreement = loginAgreement;
    this.phoneEt = phoneEt;
    this.pwdEt = pwdEt;
    this.viewTitle = viewTitle;
  }

  public abstract void setActivity(Activity Activity);

  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setModel(com.dornetec.dianxincalligraphy.ui.forget.ForgetModel model);

  public com.dornetec.dianxincalligraphy.ui.forget.ForgetModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout activity_forget, so the binding that comes back depends on that layout.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component; the view must come from
    // activity_forget.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for a view inflated from activity_forget.
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}
