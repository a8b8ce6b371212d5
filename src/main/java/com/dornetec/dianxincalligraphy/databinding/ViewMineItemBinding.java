/*
 * Gives typed access to the text and icon of the view_mine_item layout and holds two bindable
 * values: a MineItemEntity that supplies what the row shows and a MineModel. An instance comes
 * from inflate, which parses the layout, or bind, which wraps a view already inflated from it. The
 * getters return the protected fields, and the abstract setters leave storage and the view refresh
 * to a subclass.
 */
package com.dornetec.dianxincalligraphy.databinding;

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
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineItemEntity;
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineModel;

public abstract class ViewMineItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemMineTv;

  @NonNull
  public final ImageView mineItemIv;

  /**
   * The entity read for the row's title, icon and icon visibility.
   */
  @Bindable
  protected MineItemEntity mData;

  /**
   * Held for handling row clicks rather than for display.
   */
  @Bindable
  protected MineModel mModel;

  /**
   * Stores the text and image views found in the layout; the root layout is not exposed here.
   */
  protected ViewMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemMineTv, ImageView mineItemIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMineTv = itemMineTv;
    this.mineItemIv = mineItemIv;
  }

  /**
   * getData only sees a value that the implementation writes into mData.
   */
  public abstract void setData(@Nullable MineItemEntity Data);

  @Nullable
  public MineItemEntity getData() {
    return mData;
  }

  public abstract void setModel(@Nullable MineModel Model);

  @Nullable
  public MineModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root is only added to when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMineItemBinding>inflateInternal(inflater, R.layout.view_mine_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMineItemBinding>inflateInternal(inflater, R.layout.view_mine_item, null, false, component);
  }

  public static ViewMineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from view_mine_item, the layout id passed to the
    // lookup.
    return (ViewMineItemBinding)bind(component, view, R.layout.view_mine_item);
  }
}
