/*
 * Holds typed references to the seven views of the pop_ji_author_select layout: an EditText, a
 * RecyclerView, a RadioGroup with two RadioButtons, a Space and a plain View. A concrete subclass
 * resolves these views and passes them to the protected constructor. The static inflate and bind
 * methods all call into ViewDataBinding with that layout's resource. When the caller gives no
 * component, they fill in DataBindingUtil's default one.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.dianxincalligraphy.R;

public abstract class PopJiAuthorSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText authSearch;

  @NonNull
  public final RecyclerView jiAuthorRcv;

  @NonNull
  public final RadioButton jiPopRb0;

  @NonNull
  public final RadioButton jiPopRb1;

  @NonNull
  public final RadioGroup jiPopTab;

  @NonNull
  public final Space jiRightSp;

  @NonNull
  public final View selectBg;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments arrive already resolved and are stored as final fields, so they never change after
   * construction.
   */
  protected PopJiAuthorSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText authSearch, RecyclerView jiAuthorRcv, RadioButton jiPopRb0, RadioButton jiPopRb1,
      RadioGroup jiPopTab, Space jiRightSp, View selectBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSearch = authSearch;
    this.jiAuthorRcv = jiAuthorRcv;
    this.jiPopRb0 = jiPopRb0;
    this.jiPopRb1 = jiPopRb1;
    this.jiPopTab = jiPopTab;
    this.jiRightSp = jiRightSp;
    this.selectBg = selectBg;
  }

  @NonNull
  public static PopJiAuthorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes DataBindingUtil's default component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_ji_author_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopJiAuthorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and, when attachToRoot is true, adds the
    // result to root. The result comes back typed as this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_ji_author_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopJiAuthorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_ji_author_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopJiAuthorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no parent layout params and stays detached
    // until the caller adds it somewhere.
    return ViewDataBinding.<PopJiAuthorSelectBinding>inflateInternal(inflater, R.layout.pop_ji_author_select, null, false, component);
  }

  @NonNull
  public static PopJiAuthorSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopJiAuthorSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that is already inflated. The cast depends on that view having come from
    // pop_ji_author_select.
    return (PopJiAuthorSelectBinding)bind(component, view, R.layout.pop_ji_author_select);
  }
}
