/*
 * Declares the abstract binding for the story layout. It holds final references to the search
 * field, slide view, selection label, list, refresh layout and an included title binding, plus
 * bindable activity and model fields. Every inflate and bind factory resolves to the
 * activity_story layout through ViewDataBinding. The concrete subclass supplies the setters, which
 * store a value and mark the binding dirty so the next rebind reads it.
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
import com.dornetec.dianxincalligraphy.ui.main.frag.home.story.StoryModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStoryBinding extends ViewDataBinding {
  @Bindable
  protected Activity mActivity;

  @Bindable
  protected StoryModel mModel;

  public final EditText searchEt;

  public final View searchSlide;

  public final TextView selectFlag;

  public final RecyclerView storyRcv;

  public final SmartRefreshLayout storySrl;

  /**
   * The included title layout is held as its own binding, not a plain view, so the parent can call
   * its setters and drive its rebinding.
   */
  public final ViewTitleBinding titleView;

  /**
   * The local field count sizes how many observable sources the base class can track; the
   * implementation passes 4.
   */
  protected ActivityStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEt, View searchSlide, TextView selectFlag, RecyclerView storyRcv,
      SmartRefreshLayout storySrl, ViewTitleBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEt = searchEt;
    this.searchSlide = searchSlide;
    this.selectFlag = selectFlag;
    this.storyRcv = storyRcv;
    this.storySrl = storySrl;
    this.titleView = titleView;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setModel(@Nullable StoryModel model);

  @Nullable
  public StoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityStoryBinding>inflateInternal(inflater, R.layout.activity_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityStoryBinding>inflateInternal(inflater, R.layout.activity_story, null, false, component);
  }

  public static ActivityStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_story, whose layout id is
    // passed for the lookup.
    return (ActivityStoryBinding)bind(component, view, R.layout.activity_story);
  }
}
