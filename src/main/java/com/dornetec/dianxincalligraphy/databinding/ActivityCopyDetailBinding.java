/*
 * Declares the base binding for the copy detail layout, exposing its views, including an included
 * title binding, as final public fields. It holds three bindable variables (activity, title and
 * model) in protected fields; their getters are here, and their setters are left abstract for a
 * generated subclass. The static inflate methods create R.layout.activity_copy_detail, and bind
 * attaches to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.detail.CopyDetailModel;
import com.dornetec.dianxincalligraphy.view.ScaleImageView;
import com.zenvatro.commondraw.views.doodleview.DoodleView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public abstract class ActivityCopyDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView copyDetailGif;

    @NonNull
    public final ScaleImageView copyDetailIv;

    @NonNull
    public final JCVideoPlayerStandard copyDetailVideo;

    @NonNull
    public final DoodleView doodleView;

    @NonNull
    public final ImageView doodleViewIv;

    @NonNull
    public final ImageView gifIcon;

    @NonNull
    public final TextView gifLabel;

    @NonNull
    public final ImageView linmoIcon;

    @NonNull
    public final TextView linmoLabel;

    @NonNull
    public final ImageView miaohongIcon;

    @NonNull
    public final TextView miaohongLabel;

    @NonNull
    public final ViewTitleBinding titleView;

    @NonNull
    public final Guideline vCenterLine;

    @NonNull
    public final ImageView videoIcon;

    @NonNull
    public final TextView videoLabel;

    @Bindable
    protected Activity mActivity;

    @Bindable
    protected String mTitle;

    @Bindable
    protected CopyDetailModel mModel;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its observed-field slots; the view
     * references come from the subclass, which finds them in the inflated layout.
     */
    protected ActivityCopyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView copyDetailGif, ScaleImageView copyDetailIv, JCVideoPlayerStandard copyDetailVideo,
        DoodleView doodleView, ImageView doodleViewIv, ImageView gifIcon, TextView gifLabel,
        ImageView linmoIcon, TextView linmoLabel, ImageView miaohongIcon, TextView miaohongLabel,
        ViewTitleBinding titleView, Guideline vCenterLine, ImageView videoIcon, TextView videoLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyDetailGif = copyDetailGif;
        this.copyDetailIv = copyDetailIv;
        this.copyDetailVideo = copyDetailVideo;
        this.doodleView = doodleView;
        this.doodleViewIv = doodleViewIv;
        this.gifIcon = gifIcon;
        this.gifLabel = gifLabel;
        this.linmoIcon = linmoIcon;
        this.linmoLabel = linmoLabel;
        this.miaohongIcon = miaohongIcon;
        this.miaohongLabel = miaohongLabel;
        this.titleView = titleView;
        this.vCenterLine = vCenterLine;
        this.videoIcon = videoIcon;
        this.videoLabel = videoLabel;
    }

    /**
     * The getters below return the field the subclass stores, which is null until the matching
     * setter has run.
     */
    public abstract void setActivity(@Nullable Activity Activity);

    @Nullable
    public Activity getActivity() {
        return mActivity;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setModel(@Nullable CopyDetailModel Model);

    @Nullable
    public CopyDetailModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityCopyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The public form supplies the default component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCopyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns the binding created for it;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<ActivityCopyDetailBinding>inflateInternal(inflater, R.layout.activity_copy_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCopyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCopyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add getRoot() to a view hierarchy
        // itself.
        return ViewDataBinding.<ActivityCopyDetailBinding>inflateInternal(inflater, R.layout.activity_copy_detail, null, false, component);
    }
    public static ActivityCopyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCopyDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for an existing view instead of inflating a new one; the layout id
        // tells the binding machinery which binding class to build.
        return (ActivityCopyDetailBinding)bind(component, view, R.layout.activity_copy_detail);
    }
}
