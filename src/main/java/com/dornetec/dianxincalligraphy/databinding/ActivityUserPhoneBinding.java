/*
 * Declares what callers see of the binding for layout activity_user_phone: public references to
 * two EditText views and the included title binding, plus the bindable Activity and
 * UserPhoneModel. Subclasses must implement the setters for those two values. The static inflate
 * and bind methods hand the work to ViewDataBinding and DataBindingUtil, which create the concrete
 * binding for that layout.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.phone.UserPhoneModel;

public abstract class ActivityUserPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText authEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ViewTitleBinding viewTitle;

  @Bindable
  protected Activity mActivity;

  @Bindable
  protected UserPhoneModel mModel;

  /**
   * The subclass constructor supplies the views already resolved. _localFieldCount tells the base
   * class how many observed fields it tracks.
   */
  protected ActivityUserPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText authEt, EditText phoneEt, ViewTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authEt = authEt;
    this.phoneEt = phoneEt;
    this.viewTitle = viewTitle;
  }

  /**
   * ActivityUserPhoneBindingImpl stores the value, marks it dirty and requests a rebind.
   * getActivity returns the stored field unchanged.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setModel(@Nullable UserPhoneModel model);

  @Nullable
  public UserPhoneModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the inflated view is not added to
   * root.
   */
  @NonNull
  public static ActivityUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPhoneBinding>inflateInternal(inflater, R.layout.activity_user_phone, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, so the new root is not attached anywhere.
   */
  @NonNull
  public static ActivityUserPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPhoneBinding>inflateInternal(inflater, R.layout.activity_user_phone, null, false, component);
  }

  /**
   * Binds a view that was already inflated. The cast in the overload below assumes the view came
   * from activity_user_phone.
   */
  public static ActivityUserPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUserPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserPhoneBinding)bind(component, view, R.layout.activity_user_phone);
  }
}
