/*
 * Binds pop_ji_color by locating the colour picker and five swatch views into a seven-slot array
 * and handing them to the superclass. It has no variables or expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty bit.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;

/**
 * Binding for pop_ji_color with no variables: it only looks up the colour picker and the five swatches.
 */
public class PopJiColorBindingImpl extends PopJiColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The picker takes slot 1 and the swatches take slots 2 to 6 in order; slot 0 is the root.
        sViewsWithIds.put(R.id.colorPicker, 1);
        sViewsWithIds.put(R.id.colorEasy1, 2);
        sViewsWithIds.put(R.id.colorEasy2, 3);
        sViewsWithIds.put(R.id.colorEasy3, 4);
        sViewsWithIds.put(R.id.colorEasy4, 5);
        sViewsWithIds.put(R.id.colorEasy5, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopJiColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopJiColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the five swatches before the picker, so slots 2 to 6 are passed
        // first and slot 1 last. The swatches are plain Views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.duan.colorpicker.ColorPickerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after it is placed in the array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x1, so this returns true until
            // executeBindings sets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
