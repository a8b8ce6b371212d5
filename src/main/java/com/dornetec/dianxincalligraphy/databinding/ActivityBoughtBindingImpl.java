/*
 * Keeps a bound layout in step with a BoughtModel and an Activity. Setters and LiveData callbacks
 * set bits in mDirtyFlags and ask for a rebind; executeBindings later reads and clears those bits
 * to decide which views to update. The model's viewEmptyShow LiveData switches between the
 * RecyclerView and the included empty view. The model is passed on to the empty include and the
 * activity to the title include, and the title text is set only on a full invalidate. Both
 * included bindings are invalidated, given the lifecycle owner and executed along with this one.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornetec.dianxincalligraphy.R;

public class ActivityBoughtBindingImpl extends ActivityBoughtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all; root slot 0 holds the two includes, which go into slots 2 and
        // 3 with their layouts listed in the same order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_title", "view_empty"},
            new int[] {2, 3},
            new int[] {R.layout.view_title,
                R.layout.view_empty});
        // No view is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding mboundView01;

    public ActivityBoughtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 4-element array: 0 root layout, 1
        // RecyclerView, 2 title include, 3 empty include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBoughtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for model.viewEmptyShow and 1 for
        // titleView, the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[2]
            );
        // Clears the tag that was used to locate this view during mapBindings.
        this.boughtRcv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding) bindings[3];
        // Links the empty include to this binding as its container; titleView is linked the same
        // way just below.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Runs after every field is set, replacing the all-ones initial mDirtyFlags with just the
        // invalidateAll bit so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        titleView.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has unbound changes.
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
        // Id 9 routes to setModel and 1 to setActivity, the same ids those setters pass to
        // notifyPropertyChanged; any other id returns false so the caller knows the variable is
        // not part of this layout.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.mine.bought.BoughtModel) variable);
        }
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.mine.bought.BoughtModel Model) {
        // The model is stored before bit 0x4 is marked, so a pass that sees the bit also sees the
        // new model; that pass re-reads viewEmptyShow and re-passes the model to the empty
        // include.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        // Bit 0x8 only re-sends the activity to the title include.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or the contained binding;
        // each handler marks its dirty bit only for a whole-object change (BR._all) and returns
        // whether it did.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewEmptyShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewEmptyShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelViewEmptyShow, int fieldId) {
        if (fieldId == com.dornetec.dianxincalligraphy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives while views
            // are being set marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.bought.BoughtModel model = mModel;
        android.app.Activity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelViewEmptyShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyShow = false;
        int modelViewEmptyShowViewVISIBLEViewGONE = 0;
        int modelViewEmptyShowViewGONEViewVISIBLE = 0;

        // Mask 0x15 covers invalidateAll, model and model.viewEmptyShow. Example: the LiveData
        // posts true, which sets bit 0x1, and this pass makes the RecyclerView GONE and the empty
        // view VISIBLE, while the 0x14, 0x18 and 0x10 blocks below are skipped.
        if ((dirtyFlags & 0x15L) != 0) {


                if (model != null) {
                    // read model.viewEmptyShow
                    modelViewEmptyShow = model.getViewEmptyShow();
                }
                // Re-registers slot 0 on the current LiveData, so a replaced model's old LiveData
                // no longer marks this binding; with no model, null is registered.
                updateLiveDataRegistration(0, modelViewEmptyShow);


                // safeUnbox turns a null Boolean into false, so with no model or no value the list
                // shows and the empty view hides.
                if (modelViewEmptyShow != null) {
                    // read model.viewEmptyShow.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyShow = androidx.databinding.ViewDataBinding.safeUnbox(modelViewEmptyShow.getValue());
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyShow) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyShow ? View.VISIBLE : View.GONE
                modelViewEmptyShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyShow ? View.GONE : View.VISIBLE
                modelViewEmptyShowViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x15L) != 0) {

            // The list and the empty view always get opposite visibilities from the same boolean.
            this.boughtRcv.setVisibility(modelViewEmptyShowViewGONEViewVISIBLE);
            this.mboundView01.getRoot().setVisibility(modelViewEmptyShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView01.setModel(model);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleView.setActivity(activity);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The title comes from a string resource and depends on no variable, so it is set only
            // on a full invalidate.
            this.titleView.setTitle(getRoot().getResources().getString(com.dornetec.dianxincalligraphy.R.string.boughtTitle));
        }
        // The includes run after the setModel and setActivity calls above, so they bind the values
        // just passed to them.
        executeBindingsOn(titleView);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewEmptyShow
        flag 1 (0x2L): titleView
        flag 2 (0x4L): model
        flag 3 (0x8L): activity
        flag 4 (0x10L): invalidateAll
        flags 5-8 (0x20L-0x100L): branch taken by safeUnbox(model.viewEmptyShow.getValue())
    flag mapping end*/
}
