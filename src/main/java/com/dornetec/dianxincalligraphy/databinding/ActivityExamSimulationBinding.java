/*
 * Declares the typed binding for the activity_exam_simulation layout. It holds the views the
 * layout exposes, including the included title binding, and two bindable variables: an
 * ExamSimulationModel and an Activity. The static inflate and bind methods turn a LayoutInflater
 * or an existing view into an instance by delegating to ViewDataBinding with this layout's
 * resource id. The concrete subclass chosen there implements the abstract setters.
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
import com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation.ExamSimulationModel;

public abstract class ActivityExamSimulationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerLL;

  @NonNull
  public final Space bottomBtn;

  @NonNull
  public final TextView nextTopic;

  @NonNull
  public final TextView prevTopic;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final ViewTitleBinding viewTitle;

  /**
   * Assigned only through the subclass implementations of setModel and setActivity; the getters
   * return the last value set.
   */
  @Bindable
  protected ExamSimulationModel mModel;

  @Bindable
  protected Activity mActivity;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The view
   * arguments come from that subclass's bindings array.
   */
  protected ActivityExamSimulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerLL, Space bottomBtn, TextView nextTopic, TextView prevTopic,
      TextView topicName, ViewTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLL = answerLL;
    this.bottomBtn = bottomBtn;
    this.nextTopic = nextTopic;
    this.prevTopic = prevTopic;
    this.topicName = topicName;
    this.viewTitle = viewTitle;
  }

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public ExamSimulationModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable ExamSimulationModel model);

  @NonNull
  public static ActivityExamSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamSimulationBinding>inflateInternal(inflater, R.layout.activity_exam_simulation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamSimulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityExamSimulationBinding>inflateInternal(inflater, R.layout.activity_exam_simulation, null, false, component);
  }

  public static ActivityExamSimulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamSimulationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for this layout id is cast to this binding type.
    return (ActivityExamSimulationBinding)bind(component, view, R.layout.activity_exam_simulation);
  }
}
