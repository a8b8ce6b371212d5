/*
 * Holds typed references to the eleven views of the pop_ji_share layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component passes DataBindingUtil's default component to its sibling. The
 * component overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.pop_ji_share. The view fields are final and set once, in the protected constructor, by
 * a concrete subclass that has already located the views.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;

public abstract class PopJiShareBinding extends ViewDataBinding {
  @NonNull
  public final View shareBtnBg;

  @NonNull
  public final View shareContentBg;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView shareQQ;

  @NonNull
  public final TextView shareQQTv;

  @NonNull
  public final ImageView shareSave;

  @NonNull
  public final TextView shareSaveTv;

  @NonNull
  public final ImageView shareWxChat;

  @NonNull
  public final TextView shareWxChatTv;

  @NonNull
  public final ImageView shareWxCircle;

  @NonNull
  public final TextView shareWxCircleTv;

  /**
   * Stores each view in its matching field. _localFieldCount tells ViewDataBinding how many
   * observable fields to track; PopJiShareBindingImpl passes 0.
   */
  protected PopJiShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View shareBtnBg, View shareContentBg, ImageView shareIv, ImageView shareQQ, TextView shareQQTv,
      ImageView shareSave, TextView shareSaveTv, ImageView shareWxChat, TextView shareWxChatTv,
      ImageView shareWxCircle, TextView shareWxCircleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareBtnBg = shareBtnBg;
    this.shareContentBg = shareContentBg;
    this.shareIv = shareIv;
    this.shareQQ = shareQQ;
    this.shareQQTv = shareQQTv;
    this.shareSave = shareSave;
    this.shareSaveTv = shareSaveTv;
    this.shareWxChat = shareWxChat;
    this.shareWxChatTv = shareWxChatTv;
    this.shareWxCircle = shareWxCircle;
    this.shareWxCircleTv = shareWxCircleTv;
  }

  @NonNull
  public static PopJiShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with root null the layout gets
    // no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopJiShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopJiShareBinding>inflateInternal(inflater, R.layout.pop_ji_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopJiShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopJiShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated detached, leaving the caller to place
    // the root view.
    return ViewDataBinding.<PopJiShareBinding>inflateInternal(inflater, R.layout.pop_ji_share, null, false, component);
  }

  public static PopJiShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopJiShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.pop_ji_share, and the cast expects the resulting binding to
    // be this type.
    return (PopJiShareBinding)bind(component, view, R.layout.pop_ji_share);
  }
}
