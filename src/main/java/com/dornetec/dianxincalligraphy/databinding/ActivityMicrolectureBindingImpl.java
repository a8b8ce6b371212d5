/*
 * Binds the microlecture screen's layout to a MicrolectureModel and an Activity, and keeps views
 * and model LiveData in step in both directions. Setters and LiveData change callbacks OR bits
 * into mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and
 * clears those bits, then updates only the views whose bit masks match. Two text inputs write back
 * into the model's LiveData through inverse listeners, and two clickable views share one callback
 * method that picks the model action by source id. The included title and empty-state bindings get
 * the lifecycle owner, invalidation and pending-binding checks along with this one.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornetec.dianxincalligraphy.R;

public class ActivityMicrolectureBindingImpl extends ActivityMicrolectureBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, includes two layouts whose bindings land in slots 6 and 7 of the 10-slot
     * bindings array, and the constructor casts those slots to the title and empty-state bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_title", "view_empty"},
            new int[] {6, 7},
            new int[] {com.dornetec.dianxincalligraphy.R.layout.view_title,
                com.dornetec.dianxincalligraphy.R.layout.view_empty});
        // Views that have ids but no binding expression still need fixed slots, here 8 and 9, so
        // that the constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornetec.dianxincalligraphy.R.id.searchSlide, 8);
        sViewsWithIds.put(com.dornetec.dianxincalligraphy.R.id.micRcv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Empty-state included binding from slot 7; executeBindings drives its root visibility and its
     * model.
     */
    @NonNull
    private final com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback90;
    /**
     * Both click listeners are built in the constructor with source ids 1 and 2, and both forward
     * to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback91;

    public ActivityMicrolectureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into a 10-slot array using the include and id tables above,
        // then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMicrolectureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching onFieldChange's ids 0 to 3: the
        // title binding and the model's three LiveData values.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding) bindings[7];
        // Registers the included binding as a child of this one, so it is tracked together with
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.micSrl.setTag(null);
        this.searchEt.setTag(null);
        this.selectFlag.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // listeners
        mCallback90 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings (for example 0x52 =
                // 0x40 | 0x10 | 0x02). Setting it alone therefore forces a full pass, including
                // the one-time listener and title setup.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty flags, so each one must be invalidated
        // separately.
        titleView.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has dirty flags; its own flags
     * are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Variable ids 9 and 1 select the model and activity setters; any other id is left unhandled
     * and reported as false. An object of the wrong type for a matched id fails with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.microlecture.MicrolectureModel) variable);
        }
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in the masks for all three LiveData reads and for the empty-state model. A new
     * model therefore makes the next pass re-read searchEt, viewEmptyShow and selectTv and observe
     * them again.
     */
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.microlecture.MicrolectureModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only matches the 0x60 mask, so a new activity is pushed to the title binding
     * without touching the model-driven views. The click handler reads mActivity when the click
     * happens, so it sees the new value at once.
     */
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
        // Dispatches by local field id, the slot number given to updateLiveDataRegistration, with
        // the title binding at id 0. Unknown ids return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
            case 1 :
                return onChangeModelSearchEt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelViewEmptyShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelSelectTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        // Only BR._all marks the slot dirty; a change to one named property returns false and
        // triggers nothing.
        if (fieldId == com.dornetec.dianxincalligraphy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchEt(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSearchEt, int fieldId) {
        if (fieldId == com.dornetec.dianxincalligraphy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewEmptyShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelViewEmptyShow, int fieldId) {
        if (fieldId == com.dornetec.dianxincalligraphy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSelectTv, int fieldId) {
        if (fieldId == com.dornetec.dianxincalligraphy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so changes that arrive while views are being
        // updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornetec.dianxincalligraphy.ui.main.frag.home.microlecture.MicrolectureModel model = mModel;
        java.lang.String modelSearchEtGetValue = null;
        java.lang.String modelSelectTvGetValue = null;
        java.lang.Boolean modelViewEmptyShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEt = null;
        int modelViewEmptyShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSelectTv = null;
        android.app.Activity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelViewEmptyShow = null;
        int modelViewEmptyShowViewGONEViewVISIBLE = 0;
        boolean modelViewEmptyShowGetValueJavaLangBooleanFalse = false;

        // 0x5e joins the model bit, the three LiveData bits and the full-pass bit; if none of them
        // is set, no model values are read.
        if ((dirtyFlags & 0x5eL) != 0) {

            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read model.searchEt
                        modelSearchEt = model.getSearchEt();
                    }
                    // Points observer slot 1 at the current LiveData. With no model this is null,
                    // which stops observing the old one, and searchEt later gets null text.
                    updateLiveDataRegistration(1, modelSearchEt);


                    if (modelSearchEt != null) {
                        // read model.searchEt.getValue()
                        modelSearchEtGetValue = modelSearchEt.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {


                    if (model != null) {
                        // read model.viewEmptyShow
                        modelViewEmptyShow = model.getViewEmptyShow();
                    }
                    // Slot 2 follows viewEmptyShow in the same way, and its value drives both
                    // visibility results below.
                    updateLiveDataRegistration(2, modelViewEmptyShow);


                    if (modelViewEmptyShow != null) {
                        // read model.viewEmptyShow.getValue()
                        modelViewEmptyShowGetValue = modelViewEmptyShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.viewEmptyShow.getValue())
                    modelViewEmptyShowGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelViewEmptyShowGetValue);
                // The branch bits 0x80 to 0x400 are set only on the local copy and record which
                // side of the boolean was taken.
                if((dirtyFlags & 0x54L) != 0) {
                    if(modelViewEmptyShowGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.viewEmptyShow.getValue()) ? View.VISIBLE : View.GONE
                    modelViewEmptyShowViewVISIBLEViewGONE = ((modelViewEmptyShowGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.viewEmptyShow.getValue()) ? View.GONE : View.VISIBLE
                    modelViewEmptyShowViewGONEViewVISIBLE = ((modelViewEmptyShowGetValueJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x58L) != 0) {


                    if (model != null) {
                        // read model.selectTv
                        modelSelectTv = model.getSelectTv();
                    }
                    // Slot 3 tracks selectTv, and its value becomes the selectFlag text.
                    updateLiveDataRegistration(3, modelSelectTv);


                    if (modelSelectTv != null) {
                        // read model.selectTv.getValue()
                        modelSelectTvGetValue = modelSelectTv.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x54L) != 0) {

            // The two views swap. With viewEmptyShow true, the empty view is VISIBLE and the
            // refresh layout GONE. With false, or a null value that safeUnbox turns into false,
            // the empty view is GONE and the refresh layout VISIBLE.
            this.mboundView01.getRoot().setVisibility(modelViewEmptyShowViewVISIBLEViewGONE);
            this.micSrl.setVisibility(modelViewEmptyShowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs when the model bit or the full-pass bit is set, and hands the same model to the
            // empty-state binding.
            this.mboundView01.setModel(model);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // One-time setup, run only on a full pass. Clicks on the image and on the plain view
            // go to callbacks 1 and 2, and both text views get watchers that call the inverse
            // listeners defined below.
            this.mboundView2.setOnClickListener(mCallback90);
            this.mboundView4.setOnClickListener(mCallback91);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectFlag, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selectFlagandroidTextAttrChanged);
            // The title text comes from a string resource and is set only on a full pass, not on
            // each model change.
            this.titleView.setTitle(getRoot().getResources().getString(R.string.micolectureTitle));
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Pushes the model text into the EditText. When the user types, the inverse listener
            // writes the same text back, the LiveData change sets bit 0x2, and this line runs
            // again with that value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEt, modelSearchEtGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectFlag, modelSelectTvGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleView.setActivity(activity);
        }
        // Included bindings run after this binding has pushed their inputs, so they see the
        // current model and activity.
        executeBindingsOn(titleView);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.home.microlecture.MicrolectureModel model = mModel;
        // activity
        android.app.Activity activity = mActivity;



        // Source id 1 comes from the image click and asks the model to reload using the clicked
        // view's context. Source id 2 comes from the plain view and passes that view plus the
        // current activity, which may be null. Without a model nothing happens, and an unknown id
        // is ignored.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    if (callbackArg_0 != null) {
                        model.loadRefresh(callbackArg_0.getContext());
                    }
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.chooseTypeClick(callbackArg_0, activity);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String and stores it in model.searchEt; if
            // there is no model or no LiveData, the typed text is not stored.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEt);
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.microlecture.MicrolectureModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.searchEt
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEt = null;
            // model.searchEt != null
            boolean modelSearchEtJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelSearchEt = model.getSearchEt();

                modelSearchEtJavaLangObjectNull = (modelSearchEt) != (null);
                if (modelSearchEtJavaLangObjectNull) {




                    modelSearchEt.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener selectFlagandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors the searchEt listener: the selectFlag text goes into model.selectTv, and
            // nothing is stored if the model or its LiveData is null.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(selectFlag);
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.microlecture.MicrolectureModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.selectTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSelectTv = null;
            // model.selectTv != null
            boolean modelSelectTvJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelSelectTv = model.getSelectTv();

                modelSelectTvJavaLangObjectNull = (modelSelectTv) != (null);
                if (modelSelectTvJavaLangObjectNull) {




                    modelSelectTv.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): model.searchEt
        flag 2 (0x4L): model.viewEmptyShow
        flag 3 (0x8L): model.selectTv
        flag 4 (0x10L): model
        flag 5 (0x20L): activity
        flag 6 (0x40L): null
        flags 7-10 (0x80L-0x400L): branches of model.viewEmptyShow.getValue()
    flag mapping end*/
}
