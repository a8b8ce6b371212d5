/*
 * Declares the video screen's binding: the player view as a final field and bindable model and
 * Activity fields, with static inflate and bind shortcuts that all resolve to
 * R.layout.activity_video. ActivityVideoBindingImpl passes the player in and implements both
 * setters, which only store their argument. The getters read that argument back and return null
 * until it is set.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.video.VideoModel;

/**
 * Binding for activity_video: one full-screen video player. Its variables are the VideoModel and the Activity.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final JCVideoPlayerStandard videoView;

  /**
   * Read by getModel; executeBindings in ActivityVideoBindingImpl never reads it.
   */
  @Bindable
  protected VideoModel mModel;

  @Bindable
  protected Activity mActivity;

  /**
   * _localFieldCount is the number of observable fields watched; ActivityVideoBindingImpl passes
   * 0.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JCVideoPlayerStandard videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  public abstract void setModel(@Nullable VideoModel Model);

  @Nullable
  public VideoModel getModel() {
    return mModel;
  }

  /**
   * Implemented in ActivityVideoBindingImpl, where it stores the Activity without rebinding.
   */
  public abstract void setActivity(@Nullable Activity Activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot follow
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
