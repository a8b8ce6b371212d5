/*
 * Gives typed access to the views of the order-detail screen layout, one final field per view, and
 * holds three bindable variables: order info, activity and model. A concrete subclass implements
 * the three setters, while the getters here return whatever the last setter stored, or null before
 * any call. The static inflate overloads create a new view tree from
 * R.layout.activity_order_detail, and bind wraps a view that was already inflated from that
 * layout. Overloads with no component argument pass DataBindingUtil's default component on to the
 * four-argument or two-argument form.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.entity.OrderEntity;
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.bought.detail.OrderDetailModel;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView faceValue;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView productDescription;

  /**
   * Nested binding for the included title layout rather than a plain view, so its title text and
   * activity are set through its own setters.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final TextView tradePartner;

  @NonNull
  public final TextView tradePrice;

  @NonNull
  public final TextView tradeState;

  /**
   * Protected so the subclass setters can write it directly before they schedule a rebind.
   */
  @Bindable
  protected OrderEntity mOrderInfo;

  @Bindable
  protected Activity mActivity;

  @Bindable
  protected OrderDetailModel mModel;

  /**
   * Receives views the caller has already found in the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observed fields to track for change callbacks.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView companyLogo, TextView companyName, TextView createTime, TextView faceValue,
      TextView orderNumber, TextView paymentMethod, TextView productDescription,
      ViewTitleBinding titleView, TextView tradePartner, TextView tradePrice, TextView tradeState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.createTime = createTime;
    this.faceValue = faceValue;
    this.orderNumber = orderNumber;
    this.paymentMethod = paymentMethod;
    this.productDescription = productDescription;
    this.titleView = titleView;
    this.tradePartner = tradePartner;
    this.tradePrice = tradePrice;
    this.tradeState = tradeState;
  }

  /**
   * Implementations decide whether a new value also marks views for refresh; the getter below only
   * reads the stored field.
   */
  public abstract void setOrderInfo(@Nullable OrderEntity orderInfo);

  @Nullable
  public OrderEntity getOrderInfo() {
    return mOrderInfo;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setModel(@Nullable OrderDetailModel model);

  @Nullable
  public OrderDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the given parent, attaching the result only when
    // attachToRoot is true, and returns its binding cast to this type.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is standalone and the
    // caller must add it to a container.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Uses the default component when the caller has none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_order_detail tree, because the result of the
    // layout-id lookup is cast to this type.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
