/*
 * Fills the exam item views from two strings, keeping a bit mask of which strings changed so that
 * each rebind touches only the views that need it. Each setter stores its value, sets its own bit,
 * announces the change under the same id that setVariable accepts, and requests a rebind.
 * executeBindings later takes and clears the mask under the lock and writes only the texts whose
 * bit, or the full-refresh bit 0x4, is set. The constructor maps the three views and ends in
 * invalidateAll, so the first pass writes both texts.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewExamItemBindingImpl extends ViewExamItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewExamItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root layout at 0, the checkbox at 1 and the answer
        // text at 2, the order the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewExamItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.examAnswer.setTag(null);
        this.examCb.setTag(null);
        this.examItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only the full-refresh bit 0x4, which both
                // masks in executeBindings include, so both texts are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 6 and 5 are consumed; any other id is reported back as not set.
        if (6 == variableId) {
            setExamCbTv((String) variable);
        }
        else if (5 == variableId) {
            setExamAnswerTv((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExamCbTv(@Nullable String ExamCbTv) {
        this.mExamCbTv = ExamCbTv;
        synchronized(this) {
            // OR keeps bits that the other setter or a full refresh left pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setExamAnswerTv(@Nullable String ExamAnswerTv) {
        this.mExamAnswerTv = ExamAnswerTv;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a setter that runs during the
        // update sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String examCbTv = mExamCbTv;
        java.lang.String examAnswerTv = mExamAnswerTv;

        // 0x6 is the answer bit 0x2 plus 0x4; after only setExamCbTv the mask is 0x1, 0x1 & 0x6 is
        // 0 so the answer is skipped, while 0x1 & 0x5 is 1 so the checkbox label is written.
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examAnswer, examAnswerTv);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examCb, examCbTv);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): examCbTv
        flag 1 (0x2L): examAnswerTv
        flag 2 (0x4L): null
    flag mapping end*/
}
