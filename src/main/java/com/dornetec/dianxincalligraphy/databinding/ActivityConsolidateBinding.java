/*
 * Declares the binding for the activity_consolidate layout. Its final fields hold the answer
 * container, a spacer, the previous, next and submit text views, the topic name and the title
 * include. It also keeps the bindable activity and model, and its static factories inflate or bind
 * that layout. setActivity and setModel are left abstract.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.consolidate.ConsolidateModel;

public abstract class ActivityConsolidateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerLL;

  @NonNull
  public final Space bottomBtn;

  @NonNull
  public final TextView nextTopic;

  @NonNull
  public final TextView prevTopic;

  @NonNull
  public final TextView submitTopic;

  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final TextView topicName;

  /**
   * getActivity only returns this field; setActivity is abstract here.
   */
  @Bindable
  protected Activity mActivity;

  @Bindable
  protected ConsolidateModel mModel;

  /**
   * The views arrive in this parameter order and are only stored once ViewDataBinding is set up
   * with _localFieldCount.
   */
  protected ActivityConsolidateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerLL, Space bottomBtn, TextView nextTopic, TextView prevTopic,
      TextView submitTopic, ViewTitleBinding titleView, TextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLL = answerLL;
    this.bottomBtn = bottomBtn;
    this.nextTopic = nextTopic;
    this.prevTopic = prevTopic;
    this.submitTopic = submitTopic;
    this.titleView = titleView;
    this.topicName = topicName;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setModel(@Nullable ConsolidateModel model);

  @Nullable
  public ConsolidateModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityConsolidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsolidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_consolidate into root, attaching only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<ActivityConsolidateBinding>inflateInternal(inflater, R.layout.activity_consolidate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsolidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsolidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityConsolidateBinding>inflateInternal(inflater, R.layout.activity_consolidate, null, false, component);
  }

  public static ActivityConsolidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsolidateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_consolidate, since the result is cast to this type.
    return (ActivityConsolidateBinding)bind(component, view, R.layout.activity_consolidate);
  }
}
