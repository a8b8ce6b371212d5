/*
 * Declares the binding for the nickname-edit layout. It holds the layout's EditText and its
 * included title binding, plus bindable Activity and UserNickModel variables whose setters
 * subclasses implement. Every static inflate and bind method resolves to
 * R.layout.activity_user_nick, using the default binding component when none is given.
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
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.nick.UserNickModel;

public abstract class ActivityUserNickBinding extends ViewDataBinding {
  @NonNull
  public final EditText nickEt;

  @NonNull
  public final ViewTitleBinding viewTitle;

  @Bindable
  protected Activity mActivity;

  @Bindable
  protected UserNickModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already located by the caller.
   */
  protected ActivityUserNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nickEt, ViewTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickEt = nickEt;
    this.viewTitle = viewTitle;
  }

  /**
   * Subclasses store the activity and schedule a rebind; getActivity returns the stored field.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setModel(@Nullable UserNickModel model);

  @Nullable
  public UserNickModel getModel() {
    return mModel;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityUserNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The two deprecated overloads take an explicit binding component; the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityUserNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserNickBinding>inflateInternal(inflater, R.layout.activity_user_nick, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserNickBinding>inflateInternal(inflater, R.layout.activity_user_nick, null, false, component);
  }

  /**
   * Binds a view tree of this layout that has already been inflated to a binding of this type.
   */
  public static ActivityUserNickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserNickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserNickBinding)bind(component, view, R.layout.activity_user_nick);
  }
}
