/*
 * Abstract data-binding base for the artists screen: it holds final references to the layout's
 * views and its included title binding, stores the bound ArtistsModel and Activity, and offers
 * static factories. The inflate overloads build R.layout.activity_artists, and bind wraps a view
 * already inflated from that layout. The overloads that take no component pass DataBindingUtil's
 * default component. A concrete subclass implements the abstract setters.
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
import com.dornetec.dianxincalligraphy.ui.main.frag.home.artists.ArtistsModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public  abstract class ActivityArtistsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView artistsRcv;

  @NonNull
  public final SmartRefreshLayout artistsSrl;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final View searchSlide;

  @NonNull
  public final TextView selectFlag;

  /**
   * This is the included title layout's binding, not a plain view, so the screen can set the title
   * and activity through it.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  /**
   * Read back by getModel; it stays null until a model is set, and may be set back to null.
   */
  @Bindable
  protected ArtistsModel mModel;

  @Bindable
  protected Activity mActivity;

  /**
   * The subclass locates these views in its mapped bindings array and passes them in.
   * _localFieldCount tells the base class how many observed local fields to track.
   */
  protected ActivityArtistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView artistsRcv, SmartRefreshLayout artistsSrl, EditText searchEt, View searchSlide,
      TextView selectFlag, ViewTitleBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistsRcv = artistsRcv;
    this.artistsSrl = artistsSrl;
    this.searchEt = searchEt;
    this.searchSlide = searchSlide;
    this.selectFlag = selectFlag;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable ArtistsModel model);

  @Nullable
  public ArtistsModel getModel() {
    return mModel;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityArtistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArtistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout and returns its binding. attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ActivityArtistsBinding>inflateInternal(inflater, R.layout.activity_artists, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArtistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, attachToRoot is fixed to false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityArtistsBinding>inflateInternal(inflater, R.layout.activity_artists, null, false, component);
  }

  public static ActivityArtistsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityArtistsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from activity_artists.
    return (ActivityArtistsBinding)bind(component, view, R.layout.activity_artists);
  }
}
