/*
 * Declares the abstract binding for the activity_ji layout. It holds final references to its
 * views, including a DoodleView, a JiView2, two RadioGroups with their buttons, and a nested
 * ViewTitleBinding. It also holds three @Bindable variables: JiFlag, Activity and JiModel. Their
 * setters are abstract, so a subclass decides how each change is turned into view updates. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_ji. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.home.ji.JiFlag;
import com.dornetec.dianxincalligraphy.ui.main.frag.home.ji.JiModel;
import com.dornetec.dianxincalligraphy.view.JiView2;
import com.zenvatro.commondraw.views.doodleview.DoodleView;

public abstract class ActivityJiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnIcon;

  @NonNull
  public final LinearLayout btnText;

  @NonNull
  public final ImageView jiBg;

  @NonNull
  public final DoodleView jiDoodleView;

  @NonNull
  public final ImageView jiGroupOrSingleIv;

  @NonNull
  public final TextView jiGroupOrSingleTv;

  @NonNull
  public final ImageView jiQrCode;

  @NonNull
  public final LinearLayout jiQrLL;

  @NonNull
  public final TextView jiQrName;

  @NonNull
  public final ImageView jiScaleOrRotatingIv;

  @NonNull
  public final TextView jiScaleOrRotatingTv;

  @NonNull
  public final JiView2 jiView;

  @NonNull
  public final RadioButton rbText0;

  @NonNull
  public final RadioButton rbText1;

  @NonNull
  public final RadioButton rbText2;

  @NonNull
  public final RadioButton rbText3;

  @NonNull
  public final RadioButton rbText4;

  @NonNull
  public final RadioButton rbText5;

  @NonNull
  public final RadioGroup rgText;

  @NonNull
  public final EditText searchEt;

  /**
   * This is the binding object of an included layout, not a View. Its views are reached through
   * its own fields.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final RadioButton viewTypeRb0;

  @NonNull
  public final RadioButton viewTypeRb1;

  @NonNull
  public final RadioButton viewTypeRb2;

  @NonNull
  public final RadioButton viewTypeRb3;

  @NonNull
  public final RadioGroup viewTypeRg;

  /**
   * The field is protected so that a subclass setter can assign it. The getter below returns it
   * without triggering a rebind.
   */
  @Bindable
  protected JiFlag mJiFlag;

  @Bindable
  protected Activity mActivity;

  @Bindable
  protected JiModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already resolved from the layout and are stored unchanged.
   */
  protected ActivityJiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnIcon, LinearLayout btnText, ImageView jiBg, DoodleView jiDoodleView,
      ImageView jiGroupOrSingleIv, TextView jiGroupOrSingleTv, ImageView jiQrCode,
      LinearLayout jiQrLL, TextView jiQrName, ImageView jiScaleOrRotatingIv,
      TextView jiScaleOrRotatingTv, JiView2 jiView, RadioButton rbText0, RadioButton rbText1,
      RadioButton rbText2, RadioButton rbText3, RadioButton rbText4, RadioButton rbText5,
      RadioGroup rgText, EditText searchEt, ViewTitleBinding titleView, RadioButton viewTypeRb0,
      RadioButton viewTypeRb1, RadioButton viewTypeRb2, RadioButton viewTypeRb3,
      RadioGroup viewTypeRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIcon = btnIcon;
    this.btnText = btnText;
    this.jiBg = jiBg;
    this.jiDoodleView = jiDoodleView;
    this.jiGroupOrSingleIv = jiGroupOrSingleIv;
    this.jiGroupOrSingleTv = jiGroupOrSingleTv;
    this.jiQrCode = jiQrCode;
    this.jiQrLL = jiQrLL;
    this.jiQrName = jiQrName;
    this.jiScaleOrRotatingIv = jiScaleOrRotatingIv;
    this.jiScaleOrRotatingTv = jiScaleOrRotatingTv;
    this.jiView = jiView;
    this.rbText0 = rbText0;
    this.rbText1 = rbText1;
    this.rbText2 = rbText2;
    this.rbText3 = rbText3;
    this.rbText4 = rbText4;
    this.rbText5 = rbText5;
    this.rgText = rgText;
    this.searchEt = searchEt;
    this.titleView = titleView;
    this.viewTypeRb0 = viewTypeRb0;
    this.viewTypeRb1 = viewTypeRb1;
    this.viewTypeRb2 = viewTypeRb2;
    this.viewTypeRb3 = viewTypeRb3;
    this.viewTypeRg = viewTypeRg;
  }

  /**
   * A subclass implements this setter. getJiFlag returns whatever it last stored in mJiFlag.
   */
  public abstract void setJiFlag(@Nullable JiFlag jiFlag);

  @Nullable
  public JiFlag getJiFlag() {
    return mJiFlag;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setModel(@Nullable JiModel model);

  @Nullable
  public JiModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityJiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJiBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // The deprecated overloads accept the component as a plain Object and hand it straight to
    // inflateInternal together with the activity_ji layout id.
    return ViewDataBinding.<ActivityJiBinding>inflateInternal(inflater, R.layout.activity_ji, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityJiBinding>inflateInternal(inflater, R.layout.activity_ji, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJiBinding bind(@NonNull View view, Object component) {
    // Binds an already inflated view by passing the activity_ji layout id and casts the result to
    // this type.
    return (ActivityJiBinding)bind(component, view, R.layout.activity_ji);
  }
}
