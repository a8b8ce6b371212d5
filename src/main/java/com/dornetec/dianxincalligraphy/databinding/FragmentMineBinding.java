/*
 * Holds the view references and the MineModel variable of the fragment_mine binding, and offers
 * static ways to inflate fragment_mine or bind to an existing root of it. The overloads without a
 * component get DataBindingUtil's default component and pass it on to the deprecated ones.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shehuan.niv.NiceImageView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineModel;

/**
 * Binding for fragment_mine: the user header and the function grid. Its variable is the MineModel.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fun1Icon;

  @NonNull
  public final ImageView fun2Icon;

  @NonNull
  public final ImageView fun3Icon;

  @NonNull
  public final ImageView fun4Icon;

  @NonNull
  public final ImageView fun5Icon;

  @NonNull
  public final ImageView fun6Icon;

  @NonNull
  public final ImageView fun7Icon;

  /**
   * fun8Icon is typed as a Space, so unlike the other fun icons it shows no image and cannot be
   * cast to ImageView.
   */
  @NonNull
  public final Space fun8Icon;

  /**
   * funBg and mineBg are held as plain Views with no narrower type.
   */
  @NonNull
  public final View funBg;

  @NonNull
  public final View mineBg;

  /**
   * Held by its exact NiceImageView type, so callers can use that library's own methods on it.
   */
  @NonNull
  public final NiceImageView mineUserIcon;

  @NonNull
  public final TextView userName;

  @Bindable
  protected MineModel mModel;

  /**
   * Twelve views arrive in a fixed parameter order that the subclass must follow when unpacking
   * its bindings array. Swapping two arguments of the same type would still compile but bind the
   * wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fun1Icon, ImageView fun2Icon, ImageView fun3Icon, ImageView fun4Icon, ImageView fun5Icon, ImageView fun6Icon, ImageView fun7Icon, Space fun8Icon, View funBg, View mineBg, NiceImageView mineUserIcon, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fun1Icon = fun1Icon;
    this.fun2Icon = fun2Icon;
    this.fun3Icon = fun3Icon;
    this.fun4Icon = fun4Icon;
    this.fun5Icon = fun5Icon;
    this.fun6Icon = fun6Icon;
    this.fun7Icon = fun7Icon;
    this.fun8Icon = fun8Icon;
    this.funBg = funBg;
    this.mineBg = mineBg;
    this.mineUserIcon = mineUserIcon;
    this.userName = userName;
  }

  /**
   * The subclass decides how storing the model triggers a rebind.
   */
  public abstract void setModel(@Nullable MineModel Model);

  @Nullable
  public MineModel getModel() {
    // Null until a model is set.
    return mModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mine. The cast assumes the base lookup for
    // that layout id returns this binding type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
