/*
 * Binds the copy-detail screen's views to a CopyDetailModel, an Activity and a title string.
 * Setters and LiveData change callbacks each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then reads the model's four Boolean
 * LiveData values (video, linmo, gif, miaohong). For each value it toggles a content view's
 * visibility, a label's text color and an icon's drawable. Nine click listeners are created once
 * in the constructor and attached only on a full invalidation, and all of them call back into
 * _internalCallbackOnClick with a source id that picks the model method. Activity and title are
 * forwarded to the included title binding, which is executed at the end of every pass.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dornetec.dianxincalligraphy.BR;
import com.dornetec.dianxincalligraphy.R;

/**
 * Implements the click-callback Listener so each of the nine OnClickListener fields can report
 * clicks to this object with its own integer source id, instead of needing a separate listener
 * class per view.
 */
@SuppressWarnings("unchecked")
public class ActivityCopyDetailBindingImpl extends ActivityCopyDetailBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots, indices 0 through 16. Slot 0, the root layout, holds one
        // include of view_title, which mapBindings places at slot 15 and the constructor casts to
        // ViewTitleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {15},
            new int[] {R.layout.view_title});
        // Views that have an id but no binding expression still need a slot; the vCenterLine
        // guideline goes in slot 16, the last one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vCenterLine, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Each listener field carries a fixed source id from 1 to 9 given in the constructor, and the
     * number in the field name is not that id; for example mCallback106 has id 1 and is attached
     * to mboundView6.
     */
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback111;

    /**
     * Public entry point: mapBindings walks the root view into a 17-element array using the
     * include and id tables above, then the private constructor unpacks that array.
     */
    public ActivityCopyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCopyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable slots, matching the five cases 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (com.dornetec.dianxincalligraphy.view.ScaleImageView) bindings[1]
            , (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) bindings[3]
            , (com.zenvatro.commondraw.views.doodleview.DoodleView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag that identified each view while the layout was being mapped.
        this.copyDetailGif.setTag(null);
        this.copyDetailIv.setTag(null);
        this.copyDetailVideo.setTag(null);
        this.doodleView.setTag(null);
        this.doodleViewIv.setTag(null);
        this.gifIcon.setTag(null);
        this.gifLabel.setTag(null);
        this.linmoIcon.setTag(null);
        this.linmoLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.miaohongIcon.setTag(null);
        this.miaohongLabel.setTag(null);
        // Registers the included title binding as a child, so rebind requests coming from it go
        // through this binding.
        setContainedBinding(this.titleView);
        this.videoIcon.setTag(null);
        this.videoLabel.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback112 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 7);
        // Source ids map as follows in _internalCallbackOnClick: 1 clear, 2 and 3 linmo, 4 and 5
        // gif, 6 and 7 video, 8 and 9 miaohong; each pair is an icon followed by its label.
        mCallback108 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 3);
        mCallback113 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 8);
        mCallback109 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 4);
        mCallback106 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        mCallback114 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 9);
        mCallback110 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 5);
        mCallback107 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        mCallback111 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 6);
        // Must come after the listeners are created: the first executeBindings pass sees bit 0x100
        // and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100, replacing the initial all-ones value. Every apply mask in
                // executeBindings (0x121, 0x124, 0x128, 0x130, 0x100, 0x140, 0x180) includes that
                // bit, so this one bit forces every value to be recomputed and the listeners to be
                // attached.
                mDirtyFlags = 0x100L;
        }
        // The included title binding keeps its own dirty state, so it is invalidated separately.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if any bit is set here or if the included title binding still has
        // unexecuted bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.detail.CopyDetailModel) variable);
        }
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (12 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.detail.CopyDetailModel Model) {
        // Bit 0x20 is part of all four flag masks, so a new model makes the next pass fetch fresh
        // LiveData from it and move the observers onto those objects. A null model yields null
        // LiveData, and every flag then reads as false.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        // Bit 0x40 only drives the 0x140 block, which passes the activity on to the title binding.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x80 only drives the 0x180 block, which passes the title on to the title binding.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is handed to the included binding too, so both observe their
        // LiveData against the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelVideoFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
            case 2 :
                return onChangeModelLinmoFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelGifFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelMiaohongFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVideoFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVideoFlag, int fieldId) {
        // Only BR._all is accepted, and any other field id is ignored with false. Bit 0x1 makes
        // the next pass rerun the 0x121 video block.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLinmoFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLinmoFlag, int fieldId) {
        // Bit 0x4 selects the 0x124 linmo block on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGifFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelGifFlag, int fieldId) {
        // Bit 0x8 selects the 0x128 gif block on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMiaohongFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelMiaohongFlag, int fieldId) {
        // Bit 0x10 selects the 0x130 miaohong block, which also toggles doodleView, doodleViewIv
        // and mboundView6.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter or LiveData change that
        // arrives while this pass runs sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelVideoFlagGetValue = null;
        int modelVideoFlagViewGONEViewVISIBLE = 0;
        int videoLabelColorTextColorGray999ColorTextColorDarkOrange = 0;
        android.graphics.drawable.Drawable videoIconAndroidDrawableIconCopyVideoCheckedVideoIconAndroidDrawableIconCopyVideoNormal = null;
        java.lang.Boolean modelLinmoFlagGetValue = null;
        int modelLinmoFlagColorTextColorGray999ColorTextColorDarkOrange = 0;
        int modelLinmoFlagViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable linmoIconAndroidDrawableIconCopyLinmoCheckedLinmoIconAndroidDrawableIconCopyLinmoNormal = null;
        // Model, activity and title are read once into locals, so the whole pass works from one
        // consistent set even if a setter runs meanwhile.
        com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.detail.CopyDetailModel model = mModel;
        android.app.Activity activity = mActivity;
        android.graphics.drawable.Drawable localCompatGetDrawableMiaohongIconContextIconCopyMiaohongCheckedMiaohongIconAndroidDrawableIconCopyMiaohongNormal = null;
        java.lang.Boolean modelMiaohongFlagGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelVideoFlag = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLinmoFlag = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelGifFlag = null;
        java.lang.String title = mTitle;
        int modelGifFlagColorTextColorGray999ColorTextColorDarkOrange = 0;
        int modelGifFlagViewGONEViewVISIBLE = 0;
        int modelMiaohongFlagColorTextColorGray999ColorTextColorDarkOrange = 0;
        android.graphics.drawable.Drawable localCompatGetDrawableGifIconContextIconCopyGifCheckedGifIconAndroidDrawableIconCopyGifNormal = null;
        java.lang.Boolean modelGifFlagGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelMiaohongFlag = null;
        int modelMiaohongFlagViewGONEViewVISIBL = 0;

        // Mask 0x121 means invalidate-all, model or videoFlag. Example: only videoFlag changed, so
        // dirtyFlags is 0x1. Then 0x1 & 0x121 is nonzero and this block runs, while 0x1 & 0x128 is
        // zero and the gif block is skipped.
        if ((dirtyFlags & 0x121L) != 0) {

                if (model != null) {
                    // read model.videoFlag
                    modelVideoFlag = model.getVideoFlag();
                }
                // This runs even with null, so the observer that slot 0 held on a previous
                // LiveData is dropped when the model changes or goes away; a non-null LiveData is
                // observed under slot 0.
                updateLiveDataRegistration(0, modelVideoFlag);


                // A null model or LiveData leaves the value null, and safeUnbox turns null into
                // false. In that case the video view is GONE, the label is gray999 and the icon is
                // the normal one. Example: a value of true gives VISIBLE, darkOrange text and
                // icon_copy_video_checked.
                if (modelVideoFlag != null) {
                    // read model.videoFlag.getValue()
                    modelVideoFlagGetValue = modelVideoFlag.getValue();
                }


                // read ModelVideoFlag.getValue()
                modelVideoFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelVideoFlagGetValue);

            if((dirtyFlags & 0x121L) != 0) {
                if(modelVideoFlagGetValue) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000L;
                }
            }


                // read ModelVideoFlag.getValue() ? View.VISIBLE : View.GONE
                modelVideoFlagViewGONEViewVISIBLE = ((modelVideoFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read ModelVideoFlag.getValue() ? @color/darkOrange : @color/gray999
                videoLabelColorTextColorGray999ColorTextColorDarkOrange = ((modelVideoFlagGetValue) ? (getColorFromResource(videoLabel, R.color.darkOrange)) : (getColorFromResource(videoLabel, R.color.gray999)));

                // read ModelVideoFlag.getValue() ? AppCompatResources.getDrawable(videoIcon.getContext(), R.drawable.icon_copy_video_checked) : AppCompatResources.getDrawable(videoIcon.getContext(), R.drawable.icon_copy_video_normal)
                videoIconAndroidDrawableIconCopyVideoCheckedVideoIconAndroidDrawableIconCopyVideoNormal = ((modelVideoFlagGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(videoIcon.getContext(), R.drawable.icon_copy_video_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(videoIcon.getContext(), R.drawable.icon_copy_video_normal)));
        }
        // Mask 0x128 means invalidate-all, model or gifFlag; this block follows the same pattern
        // as the video block, using observer slot 3.
        if ((dirtyFlags & 0x128L) != 0) {

                if (model != null) {
                    // read model.gifFlag
                    modelGifFlag = model.getGifFlag();
                }
                updateLiveDataRegistration(3, modelGifFlag);


                if (modelGifFlag != null) {
                    // read model.gifFlag.getValue()
                    modelGifFlagGetValue = modelGifFlag.getValue();
                }


                // read ModelGifFlag.getValue()
                modelGifFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelGifFlagGetValue);

            if((dirtyFlags & 0x128L) != 0) {
                if(modelGifFlagGetValue) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read ModelGifFlag.getValue() ? @color/darkOrange : @color/gray999
                modelGifFlagColorTextColorGray999ColorTextColorDarkOrange = ((modelGifFlagGetValue) ? (getColorFromResource(gifLabel, R.color.darkOrange)) : (getColorFromResource(gifLabel, R.color.gray999)));
                // read ModelGifFlag.getValue() ? AppCompatResources.getDrawable(gifIcon.getContext(), R.drawable.icon_copy_gif_checked) : AppCompatResources.getDrawable(gifIcon.getContext(), R.drawable.icon_copy_gif_normal)
                localCompatGetDrawableGifIconContextIconCopyGifCheckedGifIconAndroidDrawableIconCopyGifNormal = ((modelGifFlagGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(gifIcon.getContext(), R.drawable.icon_copy_gif_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(gifIcon.getContext(), R.drawable.icon_copy_gif_normal)));
                // read ModelGifFlag.getValue() ? View.VISIBLE : View.GONE
                modelGifFlagViewGONEViewVISIBLE = ((modelGifFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x124 means invalidate-all, model or linmoFlag; this block uses observer slot 2.
        if ((dirtyFlags & 0x124L) != 0) {

                if (model != null) {
                    // read model.linmoFlag
                    modelLinmoFlag = model.getLinmoFlag();
                }
                updateLiveDataRegistration(2, modelLinmoFlag);


                if (modelLinmoFlag != null) {
                    // read model.linmoFlag.getValue()
                    modelLinmoFlagGetValue = modelLinmoFlag.getValue();
                }


                // read ModelLinmoFlag.getValue()
                modelLinmoFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLinmoFlagGetValue);

            if((dirtyFlags & 0x124L) != 0) {
                if(modelLinmoFlagGetValue) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
            }


                // read ModelLinmoFlag.getValue() ? @color/darkOrange : @color/gray999
                modelLinmoFlagColorTextColorGray999ColorTextColorDarkOrange = ((modelLinmoFlagGetValue) ? (getColorFromResource(linmoLabel, R.color.darkOrange)) : (getColorFromResource(linmoLabel, R.color.gray999)));
                // read ModelLinmoFlag.getValue() ? View.VISIBLE : View.GONE
                modelLinmoFlagViewGONEViewVISIBLE = ((modelLinmoFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ModelLinmoFlag.getValue() ? AppCompatResources.getDrawable(linmoIcon.getContext(), R.drawable.icon_copy_linmo_checked) : AppCompatResources.getDrawable(linmoIcon.getContext(), R.drawable.icon_copy_linmo_normal)
                linmoIconAndroidDrawableIconCopyLinmoCheckedLinmoIconAndroidDrawableIconCopyLinmoNormal = ((modelLinmoFlagGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(linmoIcon.getContext(), R.drawable.icon_copy_linmo_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(linmoIcon.getContext(), R.drawable.icon_copy_linmo_normal)));
        }
        // Mask 0x130 means invalidate-all, model or miaohongFlag; this block uses observer slot 4.
        if ((dirtyFlags & 0x130L) != 0) {

                if (model != null) {
                    // read model.miaohongFlag
                    modelMiaohongFlag = model.getMiaohongFlag();
                }
                updateLiveDataRegistration(4, modelMiaohongFlag);


                if (modelMiaohongFlag != null) {
                    // read model.miaohongFlag.getValue()
                    modelMiaohongFlagGetValue = modelMiaohongFlag.getValue();
                }


                // read ModelMiaohongFlag.getValue()
                modelMiaohongFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelMiaohongFlagGetValue);

            if((dirtyFlags & 0x130L) != 0) {
                if(modelMiaohongFlagGetValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x130L) != 0) {
                if(modelMiaohongFlagGetValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read ModelMiaohongFlag.getValue() ? @color/darkOrange : @color/gray999
                modelMiaohongFlagColorTextColorGray999ColorTextColorDarkOrange = ((modelMiaohongFlagGetValue) ? (getColorFromResource(miaohongLabel, R.color.darkOrange)) : (getColorFromResource(miaohongLabel, R.color.gray999)));
                // read ModelMiaohongFlag.getValue() ? View.VISIBLE : View.GONE
                modelMiaohongFlagViewGONEViewVISIBL = ((modelMiaohongFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ModelMiaohongFlag.getValue() ? AppCompatResources.getDrawable(miaohongIcon.getContext(), R.drawable.icon_copy_miaohong_checked) : AppCompatResources.getDrawable(miaohongIcon.getContext(), R.drawable.icon_copy_miaohong_normal)
                localCompatGetDrawableMiaohongIconContextIconCopyMiaohongCheckedMiaohongIconAndroidDrawableIconCopyMiaohongNormal = ((modelMiaohongFlagGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(miaohongIcon.getContext(), R.drawable.icon_copy_miaohong_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(miaohongIcon.getContext(), R.drawable.icon_copy_miaohong_normal)));
        }
        // Views are written only in this second phase, after all values have been computed. Each
        // block reuses the mask of its compute block, so a view is touched only when its inputs
        // changed.
        if ((dirtyFlags & 0x128L) != 0) {

            // copyDetailGif is visible only while gifFlag is true.
            this.copyDetailGif.setVisibility(modelGifFlagViewGONEViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.gifIcon, localCompatGetDrawableGifIconContextIconCopyGifCheckedGifIconAndroidDrawableIconCopyGifNormal);
            this.gifLabel.setTextColor(modelGifFlagColorTextColorGray999ColorTextColorDarkOrange);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // The linmo flag controls copyDetailIv's visibility.
            this.copyDetailIv.setVisibility(modelLinmoFlagViewGONEViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.linmoIcon, linmoIconAndroidDrawableIconCopyLinmoCheckedLinmoIconAndroidDrawableIconCopyLinmoNormal);
            this.linmoLabel.setTextColor(modelLinmoFlagColorTextColorGray999ColorTextColorDarkOrange);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The video flag controls copyDetailVideo's visibility.
            this.copyDetailVideo.setVisibility(modelVideoFlagViewGONEViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.videoIcon, videoIconAndroidDrawableIconCopyVideoCheckedVideoIconAndroidDrawableIconCopyVideoNormal);
            this.videoLabel.setTextColor(videoLabelColorTextColorGray999ColorTextColorDarkOrange);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // The miaohong flag shows or hides three views together: doodleView, doodleViewIv and
            // mboundView6, whose click (source id 1) calls clearClick.
            this.doodleView.setVisibility(modelMiaohongFlagViewGONEViewVISIBL);
            this.doodleViewIv.setVisibility(modelMiaohongFlagViewGONEViewVISIBL);
            this.mboundView6.setVisibility(modelMiaohongFlagViewGONEViewVISIBL);
            ImageViewBindingAdapter.setImageDrawable(this.miaohongIcon, localCompatGetDrawableMiaohongIconContextIconCopyMiaohongCheckedMiaohongIconAndroidDrawableIconCopyMiaohongNormal);
            this.miaohongLabel.setTextColor(modelMiaohongFlagColorTextColorGray999ColorTextColorDarkOrange);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The listeners never change, so they are attached only when bit 0x100 is set, which
            // happens on invalidateAll, including the call in the constructor.
            this.gifIcon.setOnClickListener(mCallback109);
            this.gifLabel.setOnClickListener(mCallback110);
            this.linmoIcon.setOnClickListener(mCallback107);
            this.linmoLabel.setOnClickListener(mCallback108);
            this.mboundView6.setOnClickListener(mCallback106);
            this.miaohongIcon.setOnClickListener(mCallback113);
            this.miaohongLabel.setOnClickListener(mCallback114);
            this.videoIcon.setOnClickListener(mCallback111);
            this.videoLabel.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Mask 0x140 covers invalidate-all and activity changes.
            this.titleView.setActivity(activity);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.titleView.setTitle(title);
        }
        // Runs any pending bindings of the included title binding, including the activity and
        // title just passed to it.
        executeBindingsOn(titleView);
    }
    /**
     * Receives every click from the nine listeners, and sourceId picks the model method. Nothing
     * happens when the model is null. Calls that need a Context take it from the clicked view and
     * are skipped if the view is null. clearClick and linmoClick take no arguments, so they run
     * without the view check.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.detail.CopyDetailModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // callbackArg_0 != null
        boolean modelJavaLangObjectNull1 = false;
        // callbackArg_0 != null
        boolean modelJavaLangObjectNull10 = false;
        // callbackArg_0 != null
        boolean modelJavaLangObjectNull11 = false;
        // callbackArg_0 != null
        boolean modelJavaLangObjectNull12 = false;
        // callbackArg_0 != null
        boolean modelJavaLangObjectNull13 = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            switch(sourceId) {
                // Id 1 comes from mboundView6, the view whose visibility follows the miaohong
                // flag.
                case 1: {
                    // model.clearClick()
                    model.clearClick();
                    break;
                }
                // Id 7 comes from videoLabel and id 6 from videoIcon; both reach videoClick with
                // the clicked view's context.
                case 7: {
                    // model.videoClick(); callbackArg_0 != null
                    modelJavaLangObjectNull1 = (callbackArg_0) != (null);
                    if (modelJavaLangObjectNull1) {


                        model.videoClick(callbackArg_0.getContext());
                    }
                    break;
                }
                // Ids 4 and 5 come from gifIcon and gifLabel respectively.
                case 4: {
                    // model.gifClick(); callbackArg_0 != null
                    modelJavaLangObjectNull10 = (callbackArg_0) != (null);
                    if (modelJavaLangObjectNull10) {


                        model.gifClick(callbackArg_0.getContext());
                    }
                    break;
                }
                // Ids 2 and 3 come from linmoIcon and linmoLabel respectively.
                case 2: {
                    // model.linmoClick()
                    model.linmoClick();
                    break;
                }
                case 5: {
                    // model.gifClick(); callbackArg_0 != null
                    modelJavaLangObjectNull11 = (callbackArg_0) != (null);
                    if (modelJavaLangObjectNull11) {


                        model.gifClick(callbackArg_0.getContext());
                    }
                    break;
                }
                case 3: {
                    // model.linmoClick()
                    model.linmoClick();
                    break;
                }
                case 6: {
                    // model.videoClick(); callbackArg_0 != null
                    modelJavaLangObjectNull12 = (callbackArg_0) != (null);
                    if (modelJavaLangObjectNull12) {


                        model.videoClick(callbackArg_0.getContext());
                    }
                    break;
                }
                // Id 9 comes from miaohongLabel and id 8 from miaohongIcon.
                case 9: {
                    // model.miaohongClick(); callbackArg_0 != null
                    modelJavaLangObjectNull13 = (callbackArg_0) != (null);
                    if (modelJavaLangObjectNull13) {


                        model.miaohongClick(callbackArg_0.getContext());
                    }
                    break;
                }
                case 8: {
                    // model.miaohongClick(); callbackArg_0 != null
                    modelJavaLangObjectNull = (callbackArg_0) != (null);
                    if (modelJavaLangObjectNull) {


                        model.miaohongClick(callbackArg_0.getContext());
                    }
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.videoFlag
        flag 1 (0x2L): titleView
        flag 2 (0x4L): model.linmoFlag
        flag 3 (0x8L): model.gifFlag
        flag 4 (0x10L): model.miaohongFlag
        flag 5 (0x20L): model
        flag 6 (0x40L): activity
        flag 7 (0x80L): title
        flag 8 (0x100L): null
    flag mapping end*/
}
