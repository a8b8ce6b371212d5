/*
 * Concrete binding for the author selection popup. The layout declares no variables or
 * expressions, so this class resolves the views, hands them to the base class and then has nothing
 * to update. The constructor sets the dirty flag once, and the first executeBindings pass clears
 * it.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornetec.dianxincalligraphy.R;

public class PopJiAuthorSelectBindingImpl extends PopJiAuthorSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id view gets a fixed slot from 1 to 7. Slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.jiPopTab, 1);
        sViewsWithIds.put(R.id.jiPopRb0, 2);
        sViewsWithIds.put(R.id.jiPopRb1, 3);
        sViewsWithIds.put(R.id.jiRightSp, 4);
        sViewsWithIds.put(R.id.selectBg, 5);
        sViewsWithIds.put(R.id.authSearch, 6);
        sViewsWithIds.put(R.id.jiAuthorRcv, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopJiAuthorSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopJiAuthorSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.Space) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings return true until the next pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and ignores the value, because the layout has no variable to
        // store it in.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
