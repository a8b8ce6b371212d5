/*
 * Writes the title string into the header's centre label and makes the left icon act as a back
 * button for the held Activity. setTitle and setActivity store their value, set a bit and request
 * a rebind. executeBindings updates the label only for a title change or full refresh, and
 * attaches the back listener only on a full refresh. Views with an id but no binding expression
 * are placed by id through sViewsWithIds, while bound views fill slots 0 to 2. The constructor
 * ends in invalidateAll so the first pass sets both the text and the listener.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;

public class ViewTitleBindingImpl extends ViewTitleBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 3 to 5, so mapBindings can find
        // them by id: left label 3, right label 4, right icon 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLeftLabel, 3);
        sViewsWithIds.put(R.id.titleRightLabel, 4);
        sViewsWithIds.put(R.id.titleRightIcon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback77;

    public ViewTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each index from 0 through 5, covering the three bound views and the
        // three mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 2 title label, 1 left icon, 3 left label, 5 right icon, 4 right label; the
        // root at 0 is kept below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on slots 0 to 2, the views this binding writes to or listens on.
        this.mboundView0.setTag(null);
        this.titleLabel.setTag(null);
        this.titleLeftIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-refresh bit, which covers both the title text and attaching
                // the back listener.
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
        // Id 12 sets the title and id 1 the activity; other ids return false.
        if (12 == variableId) {
            setTitle((String) variable);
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 lies in the 0x5 mask, so the next pass rewrites the centre label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is tested by neither branch in executeBindings; the click handler reads
            // mActivity when tapped, so an Activity set after binding still takes effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.app.Activity activity = mActivity;

        // 0x5 is the title bit 0x1 plus full refresh 0x4; a mask of only 0x2 from setActivity
        // leaves the label untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh, which happens at construction and after
            // invalidateAll; one listener object is reused.
            this.titleLeftIcon.setOnClickListener(mCallback77);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        android.app.Activity activity = mActivity;



        // The Activity is read at tap time, and sourceId is not checked because only callback id 1
        // exists here.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // With no Activity set, tapping the left icon does nothing.
            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
