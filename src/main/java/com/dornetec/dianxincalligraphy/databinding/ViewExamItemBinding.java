/*
 * Gives typed access to the views of the view_exam_item layout and holds two bindable strings, one
 * shown beside the checkbox and one as the answer text. Callers get an instance from inflate,
 * which parses the layout, or from bind, which wraps a view already inflated from it. The getters
 * read the protected fields directly, while the abstract setters leave storing the value and
 * refreshing the views to a subclass.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;

public abstract class ViewExamItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView examAnswer;

  @NonNull
  public final CheckBox examCb;

  @NonNull
  public final ConstraintLayout examItemView;

  @Bindable
  protected String mExamCbTv;

  @Bindable
  protected String mExamAnswerTv;

  /**
   * Takes views that were already located in the inflated layout and keeps them in public final
   * fields; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ViewExamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView examAnswer, CheckBox examCb, ConstraintLayout examItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examAnswer = examAnswer;
    this.examCb = examCb;
    this.examItemView = examItemView;
  }

  /**
   * getExamCbTv reflects a new value only if the implementation writes it into mExamCbTv.
   */
  public abstract void setExamCbTv(@Nullable String ExamCbTv);

  @Nullable
  public String getExamCbTv() {
    return mExamCbTv;
  }

  public abstract void setExamAnswerTv(@Nullable String ExamAnswerTv);

  @Nullable
  public String getExamAnswerTv() {
    return mExamAnswerTv;
  }

  @NonNull
  public static ViewExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root is only added to when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExamItemBinding>inflateInternal(inflater, R.layout.view_exam_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExamItemBinding>inflateInternal(inflater, R.layout.view_exam_item, null, false, component);
  }

  public static ViewExamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from view_exam_item, the layout id passed to the
    // lookup.
    return (ViewExamItemBinding)bind(component, view, R.layout.view_exam_item);
  }
}
