/*
 * Gives typed access to the views of the poem screen layout: a RecyclerView list inside a
 * SmartRefreshLayout, a search EditText, a divider view, a selection label and the included title
 * binding. It also holds two bindable variables, the poem model and the activity, which a concrete
 * subclass sets, while the getters here return the stored value or null. The inflate overloads
 * create a new tree from R.layout.activity_poem, and bind wraps a view already inflated from it;
 * overloads with no component argument pass DataBindingUtil's default component.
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
import com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.PoemModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPoemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView poemRcv;

  @NonNull
  public final SmartRefreshLayout poemSrl;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final View searchSlide;

  @NonNull
  public final TextView selectFlag;

  /**
   * Nested binding for the included title layout, reached through its own setters rather than as a
   * view.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  @Bindable
  protected PoemModel mModel;

  @Bindable
  protected Activity mActivity;

  /**
   * Receives views the caller has already found; _localFieldCount sets how many observed fields
   * ViewDataBinding tracks.
   */
  protected ActivityPoemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView poemRcv, SmartRefreshLayout poemSrl, EditText searchEt, View searchSlide,
      TextView selectFlag, ViewTitleBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poemRcv = poemRcv;
    this.poemSrl = poemSrl;
    this.searchEt = searchEt;
    this.searchSlide = searchSlide;
    this.selectFlag = selectFlag;
    this.titleView = titleView;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setModel(@Nullable PoemModel model);

  @Nullable
  public PoemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent, attaching only when attachToRoot is true, and returns the
    // binding cast to this type.
    return ViewDataBinding.<ActivityPoemBinding>inflateInternal(inflater, R.layout.activity_poem, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivityPoemBinding>inflateInternal(inflater, R.layout.activity_poem, null, false, component);
  }

  public static ActivityPoemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_poem tree, since the result is cast to this type.
    return (ActivityPoemBinding)bind(component, view, R.layout.activity_poem);
  }
}
