/*
 * Binds pop_ji_pen_stroke by locating penTop, eraserTip, two SeekBars and their two value labels
 * into a seven-slot array and handing them to the superclass. It declares no variables, so the
 * dirty-flag methods only track whether a pass is still due since construction or the last
 * invalidateAll.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;

/**
 * Binding for pop_ji_pen_stroke with no variables: it only looks up the pen and eraser size bars and their labels.
 */
public class PopJiPenStrokeBindingImpl extends PopJiPenStrokeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold penTop, the pen bar and its label. Slots 4 to 6 hold eraserTip, the
        // eraser bar and its label. Slot 0 is the root.
        sViewsWithIds.put(R.id.penTop, 1);
        sViewsWithIds.put(R.id.popPenSB, 2);
        sViewsWithIds.put(R.id.popPenSBShowTv, 3);
        sViewsWithIds.put(R.id.eraserTip, 4);
        sViewsWithIds.put(R.id.popEraserSB, 5);
        sViewsWithIds.put(R.id.popEraserSBShowTv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopJiPenStrokeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopJiPenStrokeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: eraserTip, penTop, the eraser bar and
        // label, then the pen bar and label. Four of them are TextViews, so a misplaced slot would
        // still compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it is in the array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with a single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending from construction until the first pass, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so only invalidateAll can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, since no view values are computed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
