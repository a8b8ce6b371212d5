/*
 * Declares the view fields and the HomeModel variable of the fragment_home binding, plus the
 * static entry points that inflate the layout or attach to an already inflated root. The inflate
 * and bind overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.home.HomeModel;

/**
 * Binding for fragment_home: the banner image, the button grid, the recommend and course lists and the refresh layout around them. Its variable is the HomeModel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeBtnRcv;

  @NonNull
  public final RecyclerView homeCourseRcv;

  @NonNull
  public final RecyclerView homeRecommendRcv;

  @NonNull
  public final SmartRefreshLayout homeSrl;

  @NonNull
  public final ImageView homeTopIv;

  @Bindable
  protected HomeModel mModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass uses. The view
   * references come from the subclass after the layout is mapped.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeBtnRcv, RecyclerView homeCourseRcv, RecyclerView homeRecommendRcv, SmartRefreshLayout homeSrl, ImageView homeTopIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBtnRcv = homeBtnRcv;
    this.homeCourseRcv = homeCourseRcv;
    this.homeRecommendRcv = homeRecommendRcv;
    this.homeSrl = homeSrl;
    this.homeTopIv = homeTopIv;
  }

  /**
   * Subclasses store the model and mark it dirty.
   */
  public abstract void setModel(@Nullable HomeModel Model);

  @Nullable
  public HomeModel getModel() {
    // Returns whatever was last set, or null before any setModel call.
    return mModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not applied, and the caller
    // must attach the returned root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home. The cast assumes the base lookup for
    // that layout id yields this binding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
