/*
 * Declares the binding for the activity_sense layout. It holds fixed references to a search field,
 * a slide view, a flag label, a RecyclerView, a SmartRefreshLayout and an included title-bar
 * binding. It also holds bindable Activity and SenseModel variables whose setters a subclass
 * supplies. The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.activity_sense, using the default component when none is given.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.home.sense.SenseModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySenseBinding extends ViewDataBinding {
  @Bindable
  protected Activity mActivity;

  @Bindable
  protected SenseModel mModel;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final View searchSlide;

  @NonNull
  public final TextView selectFlag;

  @NonNull
  public final RecyclerView senseRcv;

  @NonNull
  public final SmartRefreshLayout senseSrl;

  @NonNull
  public final ViewTitleBinding titleView;

  /**
   * The subclass passes in the views it mapped out of the layout and its count of observed local
   * fields. Each reference is stored once and never changes.
   */
  protected ActivitySenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEt, View searchSlide, TextView selectFlag, RecyclerView senseRcv,
      SmartRefreshLayout senseSrl, ViewTitleBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEt = searchEt;
    this.searchSlide = searchSlide;
    this.selectFlag = selectFlag;
    this.senseRcv = senseRcv;
    this.senseSrl = senseSrl;
    this.titleView = titleView;
  }

  public abstract void setActivity(@Nullable Activity Activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setModel(@Nullable SenseModel Model);

  @Nullable
  public SenseModel getModel() {
    return mModel;
  }

  /**
   * Inflates using the default binding component. attachToRoot decides whether the new view is
   * added to root, or whether root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySenseBinding)ViewDataBinding.<ActivitySenseBinding>inflateInternal(inflater, R.layout.activity_sense, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivitySenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySenseBinding)ViewDataBinding.<ActivitySenseBinding>inflateInternal(inflater, R.layout.activity_sense, null, false, component);
  }

  /**
   * Binds an already inflated activity_sense view using the default component, instead of
   * inflating a new one.
   */
  public static ActivitySenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySenseBinding)bind(component, view, R.layout.activity_sense);
  }
}
