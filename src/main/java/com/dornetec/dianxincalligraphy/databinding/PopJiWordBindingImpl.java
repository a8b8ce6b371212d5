/*
 * Concrete pop_ji_word binding that makes two click targets, the close view and an ImageView
 * without an id, dismiss the current BasePopView. Both listeners are created in the constructor
 * with source ids 1 and 2. executeBindings sets them on the views when the 0x2L flag is dirty, and
 * invalidateAll raises that flag. A click lands in _internalCallbackOnClick, which reads mPopView
 * at that moment, so a popView set after the listeners were attached is still the one dismissed.
 * setPopView raises 0x1L and notifies property 11, but no view update depends on that flag.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;

public class PopJiWordBindingImpl extends PopJiWordBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 have no entry here: slot 0 is the root, and slots 1 and 2 are filled by
        // mapBindings without ids and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.jiPopTab, 3);
        sViewsWithIds.put(R.id.jiRightSp, 4);
        sViewsWithIds.put(R.id.jiPopBg, 5);
        sViewsWithIds.put(R.id.jiAuthorRcv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ImageView in slot 2; its click also dismisses the pop view, through mCallback21.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public PopJiWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the two views without ids, and the four views with ids in slots 3 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopJiWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // jiWordClose comes from slot 1, which has no id entry in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the tags left on views matched without ids, then links this binding to root.
        this.jiWordClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        // mCallback20 carries source id 1 and mCallback21 (above) carries 2; each wrapper calls
        // back into this binding, and the id selects the case in _internalCallbackOnClick.
        mCallback20 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        // Raises 0x2L so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the listener flag. It is assigned alone, so the popView flag 0x1L starts
                // clear.
                mDirtyFlags = 0x2L;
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
        // Only id 11, the id setPopView reports, is accepted; any other id leaves the binding
        // unchanged and returns false.
        if (11 == variableId) {
            setPopView((com.dornetec.dianxincalligraphy.base.BasePopView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A repeated or null value still dirties and rebinds; with null, later clicks do nothing.
     */
    public void setPopView(@Nullable com.dornetec.dianxincalligraphy.base.BasePopView PopView) {
        this.mPopView = PopView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // executeBindings never tests 0x1L, so this rebind only resets the flags unless 0x2L is
        // also pending.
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
            // Copies and clears the flags under the lock, so flags raised while the views are
            // updated schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate. setPopView alone does not reattach
        // them, and it has no need to, because they read mPopView when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.jiWordClose.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback21);
        }
    }
    /**
     * Example: tapping the image fires mCallback21 with sourceId 2, and case 2 reads mPopView and
     * calls dismiss if it is non-null. Case 1, for the close view, does exactly the same.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dornetec.dianxincalligraphy.base.BasePopView popView = mPopView;
                // popView != null
                boolean popViewJavaLangObjectNull = false;



                popViewJavaLangObjectNull = (popView) != (null);
                if (popViewJavaLangObjectNull) {


                    popView.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dornetec.dianxincalligraphy.base.BasePopView popView = mPopView;
                // popView != null
                boolean popViewJavaLangObjectNull = false;



                popViewJavaLangObjectNull = (popView) != (null);
                if (popViewJavaLangObjectNull) {


                    popView.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popView
        flag 1 (0x2L): null
    flag mapping end*/
}
