/*
 * Declares the binding for the activity_classroom layout. It holds the list, the refresh layout,
 * the search box and the title include as final fields, along with the bindable model and
 * activity. Static factories inflate or bind that layout and return the binding cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.home.classroom.ClassroomModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityClassroomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classroomRcv;

  @NonNull
  public final SmartRefreshLayout classroomSml;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ViewTitleBinding titleView;

  /**
   * getModel returns this field directly; setModel, implemented by the concrete binding, writes it
   * and schedules a rebind.
   */
  @Bindable
  protected ClassroomModel mModel;

  @Bindable
  protected Activity mActivity;

  /**
   * _localFieldCount is the number of observed fields the subclass registers; the views come from
   * the subclass's mapBindings result and are only stored here.
   */
  protected ActivityClassroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classroomRcv, SmartRefreshLayout classroomSml, EditText searchEt,
      ViewTitleBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classroomRcv = classroomRcv;
    this.classroomSml = classroomSml;
    this.searchEt = searchEt;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable ClassroomModel model);

  @Nullable
  public ClassroomModel getModel() {
    return mModel;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_classroom into root, attaching only when attachToRoot is
    // true, and returns its binding cast to this type.
    return ViewDataBinding.<ActivityClassroomBinding>inflateInternal(inflater, R.layout.activity_classroom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityClassroomBinding>inflateInternal(inflater, R.layout.activity_classroom, null, false, component);
  }

  public static ActivityClassroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_classroom, since the result is cast to this
    // type.
    return (ActivityClassroomBinding)bind(component, view, R.layout.activity_classroom);
  }
}
