/*
 * Declares the binding for the activity_course layout. It exposes the layout's banner, recycler
 * view, the courseScreen text view, the tip background view and the included title binding as
 * final fields. It also holds the bindable activity and CourseModel, whose setters a subclass
 * implements. The static inflate and bind overloads all end in ViewDataBinding's inflateInternal
 * or bind for activity_course, using the default DataBindingComponent when none is given.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.home.course.CourseModel;
import com.youth.banner.Banner;

public abstract class ActivityCourseBinding extends ViewDataBinding {
  @NonNull
  public final Banner courseBanner;

  @NonNull
  public final RecyclerView courseRcv;

  @NonNull
  public final TextView courseScreen;

  @NonNull
  public final View courseTipBg;

  @NonNull
  public final ViewTitleBinding titleView;

  @Bindable
  protected Activity mActivity;

  @Bindable
  protected CourseModel mModel;

  protected ActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner courseBanner, RecyclerView courseRcv, TextView courseScreen, View courseTipBg,
      ViewTitleBinding titleView) {
    // The views arrive already resolved by the subclass; _localFieldCount tells the base class how
    // many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseBanner = courseBanner;
    this.courseRcv = courseRcv;
    this.courseScreen = courseScreen;
    this.courseTipBg = courseTipBg;
    this.titleView = titleView;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setModel(@Nullable CourseModel model);

  @Nullable
  public CourseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, null, false, component);
  }

  public static ActivityCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_course; the base bind looks up the
    // binding for that layout id.
    return (ActivityCourseBinding)bind(component, view, R.layout.activity_course);
  }
}
