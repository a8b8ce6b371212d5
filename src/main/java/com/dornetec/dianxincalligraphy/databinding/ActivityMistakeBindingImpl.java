/*
 * Binds the mistake-list screen's layout to a MistakeModel and an Activity. The model's
 * viewEmptyShow LiveData decides whether the included empty view is shown, and the model itself is
 * passed down to that empty view. The activity and a fixed title string go to the included title
 * bar. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, updates only the views whose masks match, and
 * then runs both included bindings in the same pass.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornetec.dianxincalligraphy.R;

public class ActivityMistakeBindingImpl extends ActivityMistakeBinding   {

    /**
     * Layout slot 0, the root, includes view_title at index 1 and view_empty at index 2. The table
     * is sized for the four slots that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_title", "view_empty"},
            new int[] {1, 2},
            new int[] {com.dornetec.dianxincalligraphy.R.layout.view_title,
                com.dornetec.dianxincalligraphy.R.layout.view_empty});
        // Maps the mistakeRcv id to index 3, which the private constructor hands to the superclass
        // as the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornetec.dianxincalligraphy.R.id.mistakeRcv, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The superclass exposes only the title include, so the empty-view include's binding is held
     * here and driven by executeBindings on every pass.
     */
    @NonNull
    private final com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding mboundView01;

    public ActivityMistakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns four entries: 0 root layout, 1 title binding, 2
        // empty-view binding, 3 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMistakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots: slot 0 for model.viewEmptyShow and slot 1
        // for titleView, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // invalidateAll runs last, after every view and child binding is assigned, because it
        // calls into titleView and mboundView01.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every update block in executeBindings tests a mask
                // that contains it, so the next pass rebuilds everything, including the title
                // string.
                mDirtyFlags = 0x10L;
        }
        titleView.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding counts as pending if it has unapplied bits or if either child binding
            // does.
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
        // Variable id 9 is routed to setModel and id 1 to setActivity. Any other id returns false,
        // so the caller learns it was not accepted. A value of the wrong type throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.MistakeModel) variable);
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
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.MistakeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0x15 and 0x14. The next pass therefore re-reads
            // viewEmptyShow and hands the new model to the empty view, but leaves the title and
            // the activity alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x18, so a new activity is pushed to the title bar without
            // any model reads.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so both includes share this screen's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 is model.viewEmptyShow and 1 is titleView. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewEmptyShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewEmptyShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelViewEmptyShow, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        if (fieldId == 0) {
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
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.MistakeModel model = mModel;
        int modelViewEmptyShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelViewEmptyShow = null;
        android.app.Activity activity = mActivity;
        java.lang.String titleViewTitleMistakeTitle = null;
        java.lang.Boolean modelViewEmptyShowValue = null;
        boolean modelViewEmptyShowViewVISIBLEViewGONEModelViewEmptyShowGet = false;

        // Visibility is recomputed when the LiveData changed (0x1), the model was replaced (0x4)
        // or on a full refresh (0x10). For example, 0x4 & 0x15 = 0x4, which is nonzero.
        if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.viewEmptyShow
                    modelViewEmptyShow = model.getViewEmptyShow();
                }
                // Points observer slot 0 at whichever LiveData the current model supplies, so a
                // later value change reaches onFieldChange case 0 and sets 0x1.
                updateLiveDataRegistration(0, modelViewEmptyShow);

                // A null model, null LiveData or null value all leave modelViewEmptyShowValue
                // null. safeUnbox turns that into false, so the empty view becomes GONE; only
                // Boolean.TRUE makes it VISIBLE.
                if (modelViewEmptyShow != null) {
                    // read model.viewEmptyShow.getValue()
                    modelViewEmptyShowValue = modelViewEmptyShow.getValue();
                }

                // read ViewDataBinding.safeUnbox(model.viewEmptyShow.getValue())
                modelViewEmptyShowViewVISIBLEViewGONEModelViewEmptyShowGet = androidx.databinding.ViewDataBinding.safeUnbox(modelViewEmptyShowValue);
            if((dirtyFlags & 0x15L) != 0) {
                if(modelViewEmptyShowViewVISIBLEViewGONEModelViewEmptyShowGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read ViewDataBinding.safeUnbox(model.viewEmptyShow.getValue()) ? View.VISIBLE : View.GONE
                modelViewEmptyShowViewVISIBLEViewGONE = ((modelViewEmptyShowViewVISIBLEViewGONEModelViewEmptyShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // The title is a fixed string resource, so it is read only on a full refresh.
                titleViewTitleMistakeTitle = getRoot().getResources().getString(R.string.mistakeTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView01.getRoot().setVisibility(modelViewEmptyShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView01.setModel(model);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleView.setActivity(activity);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleView.setTitle(titleViewTitleMistakeTitle);
        }
        // Children execute after their variables are set, so the new activity, title and model
        // take effect in this same pass.
        executeBindingsOn(titleView);
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call overwrites it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
