/*
 * Binds a practice-question screen to a ConsolidateModel and an Activity: it shows the topic name,
 * shows or hides the previous and next buttons, swaps an empty-state view with the content, and
 * sends clicks on three buttons back to the model. Setters and LiveData change callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the object lock, and updates only the views whose masks match. The included title and
 * empty-state bindings are kept in step: invalidation, pending checks, lifecycle owner and binding
 * execution are all passed on to them. LiveData observers sit in local field slots 0, 1, 3 and 4,
 * and onFieldChange maps each slot back to its dirty bit.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;

public class ActivityConsolidateBindingImpl extends ActivityConsolidateBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 11 slots, indices 0 to 10, which mapBindings fills from the
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes hang under the root at index 0: view_title goes into slot 7 and view_empty
        // into slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"view_title", "view_empty"},
            new int[] {7, 8},
            new int[] {com.dornetec.dianxincalligraphy.R.layout.view_title,
                com.dornetec.dianxincalligraphy.R.layout.view_empty});
        // answerLL and bottomBtn carry no expressions but are still collected, into slots 9 and
        // 10, so the base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornetec.dianxincalligraphy.R.id.answerLL, 9);
        sViewsWithIds.put(com.dornetec.dianxincalligraphy.R.id.bottomBtn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding mboundView01;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityConsolidateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 11-element array indexed as set up
        // in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityConsolidateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local fields that can be observed, matching ids 0 to 4 in
        // onFieldChange. Each cast depends on the slot index that the static block and the layout
        // assign.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once a bound view is in the array, its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding) bindings[8];
        // Registers the empty-state include as a child of this binding, so its rebinds go through
        // this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.nextTopic.setTag(null);
        this.prevTopic.setTag(null);
        this.submitTopic.setTag(null);
        setContainedBinding(this.titleView);
        this.topicName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        // Starts with only the static-bindings bit set, so the first executeBindings also sets
        // listeners and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is in every mask executeBindings tests except
                // 0x40-only checks. For example, 0x80 & 0xa1 = 0x80 is non-zero, so every
                // model-dependent section runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        titleView.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 1 are the model and activity variables, the same ids passed to
        // notifyPropertyChanged. Any other id returns false to show the value was not taken.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.mine.consolidate.ConsolidateModel) variable);
        }
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.mine.consolidate.ConsolidateModel Model) {
        // Bit 0x20 is in the 0xa1, 0xa2, 0xa8, 0xb0 and 0xa0 masks. So a new model re-reads every
        // model value and moves each LiveData observer onto the new model's LiveData.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        // Bit 0x40 matches only the 0xc0 mask, so a new activity just reaches
        // titleView.setActivity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so their LiveData bindings follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or the title include. An
        // unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasNextTopic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelTopicNameTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
            case 3 :
                return onChangeModelHasPrevTopic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelViewEmptyShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHasNextTopic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasNextTopic, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTopicNameTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTopicNameTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasPrevTopic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasPrevTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewEmptyShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelViewEmptyShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock means a change that arrives while binding sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.consolidate.ConsolidateModel model = mModel;
        android.app.Activity activity = mActivity;
        java.lang.String modelTopicNameTvGetValue = null;
        int modelHasNextTopicViewVisibleViewGone = 0;
        int modelHasPrevTopicViewVisibleViewGone = 0;
        int modelViewEmptyShowViewGoneViewVisible = 0;
        int modelViewEmptyShowViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasNextTopic = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTopicNameTv = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasPrevTopic = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelViewEmptyShow = null;
        boolean safeUnboxModelHasNextTopicGetValue = false;
        boolean safeUnboxModelHasPrevTopicGetValue = false;
        boolean safeUnboxModelViewEmptyShowGetValue = false;

        // 0xbb covers bits 0, 1, 3, 4, 5 and 7: any model LiveData, the model itself, or the
        // static bindings. These are the cases that need model values read.
        if ((dirtyFlags & 0xbbL) != 0) {


            // 0xa1 is hasNextTopic, the model, or the static bindings.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (model != null) {
                        modelHasNextTopic = model.getHasNextTopic();
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when that is
                    // null, so later value changes arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, modelHasNextTopic);

                // safeUnbox turns a missing model, a missing LiveData or an unset value into
                // false, so the next button defaults to GONE.
                safeUnboxModelHasNextTopicGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelHasNextTopic != null ? modelHasNextTopic.getValue() : null);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(safeUnboxModelHasNextTopicGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(model.getHasNextTopic().getValue()) ? View.VISIBLE : View.GONE
                modelHasNextTopicViewVisibleViewGone = ((safeUnboxModelHasNextTopicGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xa2 is topicNameTv, the model, or the static bindings.
            if ((dirtyFlags & 0xa2L) != 0) {


                    if (model != null) {
                        modelTopicNameTv = model.getTopicNameTv();
                    }
                    updateLiveDataRegistration(1, modelTopicNameTv);


                    // With no model or no LiveData the text stays null and the TextView is given
                    // null.
                    if (modelTopicNameTv != null) {
                        // read model.getTopicNameTv().getValue()
                        modelTopicNameTvGetValue = modelTopicNameTv.getValue();
                    }
            }
            // 0xa8 is hasPrevTopic, the model, or the static bindings. It follows the same pattern
            // as the next button, using slot 3.
            if ((dirtyFlags & 0xa8L) != 0) {


                    if (model != null) {
                        modelHasPrevTopic = model.getHasPrevTopic();
                    }
                    updateLiveDataRegistration(3, modelHasPrevTopic);

                safeUnboxModelHasPrevTopicGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelHasPrevTopic != null ? modelHasPrevTopic.getValue() : null);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(safeUnboxModelHasPrevTopicGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(model.getHasPrevTopic().getValue()) ? View.VISIBLE : View.GONE
                modelHasPrevTopicViewVisibleViewGone = ((safeUnboxModelHasPrevTopicGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xb0 is viewEmptyShow, the model, or the static bindings. One boolean gives two
            // opposite values. For example, true gives VISIBLE for the empty view and GONE for the
            // content. A null value counts as false, which shows the content.
            if ((dirtyFlags & 0xb0L) != 0) {


                    if (model != null) {
                        modelViewEmptyShow = model.getViewEmptyShow();
                    }
                    updateLiveDataRegistration(4, modelViewEmptyShow);

                safeUnboxModelViewEmptyShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelViewEmptyShow != null ? modelViewEmptyShow.getValue() : null);
                if((dirtyFlags & 0xb0L) != 0) {
                    if(safeUnboxModelViewEmptyShowGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(model.getViewEmptyShow().getValue()) ? View.GONE : View.VISIBLE
                modelViewEmptyShowViewGoneViewVisible = ((safeUnboxModelViewEmptyShowGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(model.getViewEmptyShow().getValue()) ? View.VISIBLE : View.GONE
                modelViewEmptyShowViewVisibleViewGone = ((safeUnboxModelViewEmptyShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Same mask as the read above, so both visibility values were computed in this pass.
        if ((dirtyFlags & 0xb0L) != 0) {
            // the empty view is shown while the content is hidden, and vice versa
            this.mboundView01.getRoot().setVisibility(modelViewEmptyShowViewVisibleViewGone);
            this.mboundView1.setVisibility(modelViewEmptyShowViewGoneViewVisible);
            this.mboundView6.setVisibility(modelViewEmptyShowViewGoneViewVisible);
        }
        // 0xa0 is the model or the static bindings. The empty-state include gets the same model
        // instance.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView01.setModel(model);
        }
        // Runs only after invalidateAll. nextTopic gets id 1 (nextTopicClick), prevTopic gets id 3
        // (prevTopicClick) and submitTopic gets id 2 (submitClick).
        if ((dirtyFlags & 0x80L) != 0) {
            this.nextTopic.setOnClickListener(mCallback3);
            this.prevTopic.setOnClickListener(mCallback5);
            this.submitTopic.setOnClickListener(mCallback4);
            this.titleView.setTitle(getRoot().getResources().getString(R.string.consolidateTitle));
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.nextTopic.setVisibility(modelHasNextTopicViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.prevTopic.setVisibility(modelHasPrevTopicViewVisibleViewGone);
        }
        // 0xc0 is the activity or the static bindings.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.titleView.setActivity(activity);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicName, modelTopicNameTvGetValue);
        }
        // The includes apply their own pending changes after this binding has pushed model and
        // activity into them.
        executeBindingsOn(titleView);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.consolidate.ConsolidateModel model = mModel;
        // activity
        android.app.Activity activity = mActivity;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel and mActivity are read into locals once, so a setter running at the same time
        // cannot swap them mid-call. Each case does nothing when the model is null, and any other
        // sourceId is ignored.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.nextTopicClick();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // The activity is passed through as it is and may be null if setActivity was
                    // never called.
                    model.submitClick(activity);
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.prevTopicClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.hasNextTopic
        flag 1 (0x2L): model.topicNameTv
        flag 2 (0x4L): titleView
        flag 3 (0x8L): model.hasPrevTopic
        flag 4 (0x10L): model.viewEmptyShow
        flag 5 (0x20L): model
        flag 6 (0x40L): activity
        flag 7 (0x80L): static bindings
        flag 8 (0x100L): model.viewEmptyShow is false
        flag 9 (0x200L): model.viewEmptyShow is true
        flag 10 (0x400L): model.hasNextTopic is false
        flag 11 (0x800L): model.hasNextTopic is true
        flag 12 (0x1000L): model.viewEmptyShow is false
        flag 13 (0x2000L): model.viewEmptyShow is true
        flag 14 (0x4000L): model.hasPrevTopic is false
        flag 15 (0x8000L): model.hasPrevTopic is true
    flag mapping end*/
}
