/*
 * Concrete view_empty binding that switches between two TextViews based on the model's
 * viewEmptyErrorShow LiveData and sends clicks on one of them to the model's errorReload.
 * executeBindings reads model.getViewEmptyErrorShow() and registers it as local field 0, so a
 * change to it reaches onFieldChange and raises 0x1L. When the value is false, emptyTv is shown
 * and the other TextView is hidden; otherwise the reverse. setModel raises 0x2L and invalidateAll
 * raises 0x4L; any of the three bits triggers the visibility pass, but only 0x4L reattaches the
 * click listener.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;

public class ViewEmptyBindingImpl extends ViewEmptyBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only emptyIv needs an id entry; slots 0 to 2 are the root, emptyTv and the second
        // TextView.
        sViewsWithIds.put(R.id.emptyIv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The second TextView and the click target: it is visible only when the error value is true,
     * and its click calls model.errorReload.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;

    public ViewEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, emptyTv, the second TextView and emptyIv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the viewEmptyErrorShow LiveData in slot 0. emptyTv comes from slot 1 and
        // emptyIv from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.emptyTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the listener flag. Because the visibility pass tests the mask 0x7L, a
                // full invalidate also refreshes visibility.
                mDirtyFlags = 0x4L;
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
        // 9 is the id setModel reports; any other id returns false and changes nothing.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x2L so the next pass reads the new model's LiveData and replaces the observer
     * registration in slot 0.
     */
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.base.BaseViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only tracked field, and the cast matches what executeBindings
                // registered there.
                return onChangeModelViewEmptyErrorShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewEmptyErrorShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelViewEmptyErrorShow, int fieldId) {
        // fieldId 0 means the observed value changed as a whole; other field ids are ignored and
        // return false.
        switch (fieldId) {
            // any property of the observed value changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells ViewDataBinding the change is relevant, so it schedules a
                // rebind that picks up 0x1L.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int modelViewEmptyErrorShowViewGoneViewVisible = 0;
        int modelViewEmptyErrorShowViewVisibleViewGone = 0;
        java.lang.Boolean modelViewEmptyErrorShowViewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelViewEmptyErrorShow = null;
        boolean modelViewEmptyErrorShowViewGetValueJavaLangBooleanFalse = false;
        com.dornetec.dianxincalligraphy.base.BaseViewModel model = mModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7L covers the LiveData, the model and the full invalidate, so any one of them
        // recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                    // read model.viewEmptyErrorShow
                    modelViewEmptyErrorShow = model.getViewEmptyErrorShow();
            }
            // Runs even when the model or its LiveData is null, which drops the previous observer;
            // a new non-null LiveData is observed from here on.
            updateLiveDataRegistration(0, modelViewEmptyErrorShow);


            if (modelViewEmptyErrorShow != null) {
                    // read model.viewEmptyErrorShow.getValue()
                    modelViewEmptyErrorShowViewGetValue = modelViewEmptyErrorShow.getValue();
            }
                    // read model.viewEmptyErrorShow.getValue() == false
                    modelViewEmptyErrorShowViewGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelViewEmptyErrorShowViewGetValue) == false;
                // safeUnbox above turns a null value into false, so a missing model or an unset
                // LiveData counts as false: emptyTv shows and the second TextView hides.
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelViewEmptyErrorShowViewGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read model.viewEmptyErrorShow.getValue() == false ? View.GONE : View.VISIBLE
                    modelViewEmptyErrorShowViewGoneViewVisible = ((modelViewEmptyErrorShowViewGetValueJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.viewEmptyErrorShow.getValue() == false ? View.VISIBLE : View.GONE
                    modelViewEmptyErrorShowViewVisibleViewGone = ((modelViewEmptyErrorShowViewGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: if getValue() returns TRUE, the comparison with false fails, so emptyTv becomes
        // GONE and mboundView2 becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyTv.setVisibility(modelViewEmptyErrorShowViewVisibleViewGone);
            this.mboundView2.setVisibility(modelViewEmptyErrorShowViewGoneViewVisible);
        }
        // The listener is attached only on a full invalidate, which the constructor triggers; it
        // reads mModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback96);
        }
    }
    /**
     * Only source id 1 exists, so sourceId is not checked; the clicked view is passed on to
     * errorReload.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dornetec.dianxincalligraphy.base.BaseViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // Skipped while mModel is null, so a click before setModel has no effect.
            model.errorReload(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewEmptyErrorShow
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
