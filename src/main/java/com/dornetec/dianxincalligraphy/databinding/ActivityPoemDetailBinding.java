/*
 * Declares the binding for the activity_poem_detail layout: five TextViews plus an included title
 * binding, with a PoemDetailModel and an Activity as bindable variables. The static inflate and
 * bind overloads all end in ViewDataBinding with this layout id, and a subclass supplies the
 * setters that push the variables into views.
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

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.detail.PoemDetailModel;

public abstract class ActivityPoemDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView poemContent;

  @NonNull
  public final TextView poemDescribe;

  @NonNull
  public final TextView poemInfo;

  @NonNull
  public final TextView poemName;

  @NonNull
  public final TextView poemTip;

  @NonNull
  public final ViewTitleBinding titleView;

  /**
   * Written by the subclass setters and read back through the getters, which return null until a
   * value is set.
   */
  @Bindable
  protected PoemDetailModel mModel;

  @Bindable
  protected Activity mActivity;

  protected ActivityPoemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView poemContent, TextView poemDescribe, TextView poemInfo, TextView poemName,
      TextView poemTip, ViewTitleBinding titleView) {
    // The local field count passed up tells the base class how many observable objects the
    // subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.poemContent = poemContent;
    this.poemDescribe = poemDescribe;
    this.poemInfo = poemInfo;
    this.poemName = poemName;
    this.poemTip = poemTip;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable PoemDetailModel model);

  @Nullable
  public PoemDetailModel getModel() {
    return mModel;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPoemDetailBinding>inflateInternal(inflater, R.layout.activity_poem_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityPoemDetailBinding>inflateInternal(inflater, R.layout.activity_poem_detail, null, false, component);
  }

  public static ActivityPoemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_poem_detail; the base bind method is given
    // that layout id to select the binding type.
    return (ActivityPoemDetailBinding)bind(component, view, R.layout.activity_poem_detail);
  }
}
