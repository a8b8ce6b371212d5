/*
 * Declares the binding base for the random-exam layout. It holds the views found by id plus the
 * included title binding, keeps the bound Activity and ExamRandomModel, and offers inflate and
 * bind factories tied to R.layout.activity_exam_random.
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
import com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_random.ExamRandomModel;

public abstract class ActivityExamRandomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerLL;

  @NonNull
  public final Space bottomBtn;

  @NonNull
  public final TextView examChoose;

  @NonNull
  public final TextView examCorrect;

  @NonNull
  public final TextView examExplain;

  @NonNull
  public final TextView examResult;

  @NonNull
  public final TextView nextTopic;

  @NonNull
  public final TextView prevTopic;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final ViewTitleBinding viewTitle;

  @Bindable
  protected Activity mActivity;

  @Bindable
  protected ExamRandomModel mModel;

  /**
   * Every view field is final and assigned once here. _localFieldCount tells the base class how
   * many observable slots to reserve.
   */
  protected ActivityExamRandomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerLL, Space bottomBtn, TextView examChoose, TextView examCorrect,
      TextView examExplain, TextView examResult, TextView nextTopic, TextView prevTopic,
      TextView topicName, ViewTitleBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLL = answerLL;
    this.bottomBtn = bottomBtn;
    this.examChoose = examChoose;
    this.examCorrect = examCorrect;
    this.examExplain = examExplain;
    this.examResult = examResult;
    this.nextTopic = nextTopic;
    this.prevTopic = prevTopic;
    this.topicName = topicName;
    this.viewTitle = viewTitle;
  }

  /**
   * Storing the activity and triggering a rebind is left to a subclass. The getter only returns
   * the protected field, which is null until something sets it.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * The model setter is abstract in the same way as setActivity, and getModel returns mModel
   * unchanged.
   */
  public abstract void setModel(@Nullable ExamRandomModel model);

  @Nullable
  public ExamRandomModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityExamRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes the default binding component from DataBindingUtil to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamRandomBinding>inflateInternal(inflater, R.layout.activity_exam_random, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityExamRandomBinding>inflateInternal(inflater, R.layout.activity_exam_random, null, false, component);
  }

  public static ActivityExamRandomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamRandomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from activity_exam_random and casts the result
    // to this type.
    return (ActivityExamRandomBinding)bind(component, view, R.layout.activity_exam_random);
  }
}
