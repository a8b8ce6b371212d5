/*
 * Binds the fell detail layout to a FellDetailModel, a title string and an Activity. Setters and
 * the LiveData observer set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and updates only the affected views, then runs the included title bar's
 * bindings.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFellDetailBindingImpl extends ActivityFellDetailBinding  {

    /**
     * The title bar is included in the root (slot 0), and its binding is stored in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is fellDetailSy, 2 is the title bar and 3 is fellBanner.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {2},
            new int[] {com.dornetec.dianxincalligraphy.R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner has no binding expression, so it is found by id and stored in slot 3.
        sViewsWithIds.put(com.dornetec.dianxincalligraphy.R.id.fellBanner, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into the four-slot array and passes it on.
     */
    public ActivityFellDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFellDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for titleView and 1 for model.fellDetailSyTv, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[2]
            );
        // Clears the tag that held the view's binding marker once the view has been mapped.
        this.fellDetailSy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit 0x20 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so a full rebind refreshes the title,
                // the text and the activity.
                mDirtyFlags = 0x20L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flags first, then reports pending work from the included title
        // bar.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 9 sets the model, id 12 the title and id 1 the activity. Any other id returns false.
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.detail.FellDetailModel) variable);
        }
        else if (12 == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.detail.FellDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in mask 0x26, so a new model re-reads fellDetailSyTv and moves the
            // observer to the new LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 only matches mask 0x28, which forwards the title to the title bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 only matches mask 0x30, which forwards the activity to the title bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar uses the same lifecycle owner for its observers.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is the title bar binding and slot 1 is the model's LiveData; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) observable, fieldId);
            case 1 :
                return onChangeModelFellDetailSyTv((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        if (fieldId == com.dornetec.dianxincalligraphy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFellDetailSyTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFellDetailSyTv, int fieldId) {
        // Only the whole-object change id BR._all sets bit 0x2, which leads to the text being
        // re-read and set.
        if (fieldId == com.dornetec.dianxincalligraphy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change made during binding waits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.detail.FellDetailModel model = mModel;
        java.lang.String titleId = mTitle;
        java.lang.String modelFellDetailSyTvGetValue = null;
        android.app.Activity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelFellDetailSyTv = null;

        // Mask 0x26 combines full rebind 0x20, model 0x4 and LiveData 0x2. With a null model the
        // registration is cleared and the text is set to null.
        if ((dirtyFlags & 0x26L) != 0) {

                if (model != null) {
                    // read model.fellDetailSyTv
                    modelFellDetailSyTv = model.getFellDetailSyTv();
                }
                // Re-points slot 1 at the current LiveData, so the text follows whichever model is
                // set.
                updateLiveDataRegistration(1, modelFellDetailSyTv);


                if (modelFellDetailSyTv != null) {
                    // read model.fellDetailSyTv.getValue()
                    modelFellDetailSyTvGetValue = modelFellDetailSyTv.getValue();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The title string is passed through as is; a null title is passed on to the title bar
            // as null.
            this.titleView.setTitle(titleId);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fellDetailSy, modelFellDetailSyTvGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.titleView.setActivity(activity);
        }
        // Runs the title bar's own pending bindings after its title and activity have been set in
        // this pass.
        executeBindingsOn(titleView);
    }
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): model.fellDetailSyTv
        flag 2 (0x4L): model
        flag 3 (0x8L): title
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
    flag mapping end*/
}
