/*
 * Declares the binding for the copy-text screen's layout. It holds final references to a recycler
 * list, a refresh layout, a search field, a slide view, a flag label and the included title
 * binding, plus bindable model and activity values whose setters a subclass must supply. Static
 * inflate and bind helpers create or attach a binding for R.layout.activity_copy. When no
 * component is given, they use DataBindingUtil's default component.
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
import com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.CopyModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCopyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView copyRcv;

  @NonNull
  public final SmartRefreshLayout copySrl;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final View searchSlide;

  @NonNull
  public final TextView selectFlag;

  @NonNull
  public final ViewTitleBinding titleView;

  @Bindable
  protected CopyModel mModel;

  @Bindable
  protected Activity mActivity;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments arrive
   * already cast from the subclass's bindings array.
   */
  protected ActivityCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView copyRcv, SmartRefreshLayout copySrl, EditText searchEt, View searchSlide,
      TextView selectFlag, ViewTitleBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyRcv = copyRcv;
    this.copySrl = copySrl;
    this.searchEt = searchEt;
    this.searchSlide = searchSlide;
    this.selectFlag = selectFlag;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable CopyModel model);

  @Nullable
  public CopyModel getModel() {
    // Returns whatever the subclass setter last stored, or null before any model is set.
    return mModel;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCopyBinding>inflateInternal(inflater, R.layout.activity_copy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view gets no parent layout parameters.
    return ViewDataBinding.<ActivityCopyBinding>inflateInternal(inflater, R.layout.activity_copy, null, false, component);
  }

  public static ActivityCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ActivityCopyBinding)bind(component, view, R.layout.activity_copy);
  }
}
