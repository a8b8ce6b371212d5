/*
 * Shows one row of the mine list from a MineItemEntity and sends taps on the row to a MineModel.
 * setData and setModel store their value, set a bit in mDirtyFlags and request a rebind;
 * executeBindings then snapshots and clears the bits and, only for a data change or full refresh,
 * writes the title, the icon and whether the icon shows. The click listener is attached only on a
 * full refresh. When the row is tapped, _internalCallbackOnClick reads the current model and data
 * and calls the model with the entity's flag. Construction maps the views, creates the listener
 * and calls invalidateAll, so the first pass does all of this.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewMineItemBindingImpl extends ViewMineItemBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback105;

    public ViewMineItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the icon at 1 and the title at 2; the root is kept
        // privately because it only needs the click listener.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.itemMineTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mineItemIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-refresh bit, which covers the title, icon, visibility and
                // attaching the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 sets the model and id 4 the data; other ids return false.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineModel) variable);
        }
        else if (4 == variableId) {
            setData((com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is outside both tests in executeBindings, so a new model alone rewrites no
            // view; the click handler reads mModel when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineItemEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls within the 0x6 mask, so new data rewrites the title, icon and icon
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock, so a setter that runs mid-update sets a new bit
            // and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineModel model = mModel;
        java.lang.Boolean dataShowIcon = null;
        java.lang.String dataTitle = null;
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineItemEntity data = mData;
        android.graphics.drawable.Drawable dataIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataShowIcon = false;
        int dataShowIconViewVISIBLEViewGONE = 0;

        // Runs for a data change (0x2) or a full refresh (0x4); a model-only mask of 0x1 skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data every value stays null; safeUnbox turns the null showIcon into
                // false, so the title and drawable are cleared and the icon gets GONE.
                if (data != null) {
                    // read data.showIcon
                    dataShowIcon = data.getShowIcon();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // read ViewDataBinding.safeUnbox(data.showIcon)
                androidxDatabindingViewDataBindingSafeUnboxDataShowIcon = androidx.databinding.ViewDataBinding.safeUnbox(dataShowIcon);


                // Marks in this call's local copy of the mask which branch the visibility choice
                // took: 0x10 when shown and 0x8 when hidden.
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataShowIcon) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read ViewDataBinding.safeUnbox(data.showIcon) ? View.VISIBLE : View.GONE
                dataShowIconViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataShowIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: data whose getShowIcon returns true gives VISIBLE; a false or null showIcon
        // gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMineTv, dataTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mineItemIv, dataIcon);
            this.mineItemIv.setVisibility(dataShowIconViewVISIBLEViewGONE);
        }
        // Only a full refresh attaches the listener, which happens at construction and after
        // invalidateAll; the same listener object is reused each time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback105);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineModel model = mModel;
        // data
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineItemEntity data = mData;



        // Values are read when the tap happens, so the latest setModel and setData calls apply;
        // sourceId is not checked because this binding creates only the callback with id 1.
        modelJavaLangObjectNull = (model) != (null);
        dataJavaLangObjectNull = (data) != (null);
        // If either the model or the data is null, the tap is dropped without error.
        if (modelJavaLangObjectNull && dataJavaLangObjectNull) {



            // Passes the tapped root view along with the entity's flag.
            model.itemClick(callbackArg_0, data.getFlag());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.showIcon ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.showIcon ? View.VISIBLE : View.GONE
    flag mapping end*/
}
