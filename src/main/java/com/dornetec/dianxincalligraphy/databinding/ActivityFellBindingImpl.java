/*
 * Keeps the fell screen's layout in step with a FellModel and an Activity: it maps the inflated
 * views, reads the model's LiveData values into them, and writes user edits in the two text fields
 * back to the model. Setters and LiveData observers OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, updates only the views whose
 * bits are set, and then runs the two included bindings. Clicks on two views are routed through
 * _internalCallbackOnClick, which reads mModel when the click happens rather than when the
 * listener was attached.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFellBindingImpl extends ActivityFellBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    /**
     * Describes layouts included in the root: the title bar and the empty-state view, with their
     * slots in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 10 slots, indexed 0 to 9, and every view or included binding the class
        // reads is stored at a fixed slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Both includes are children of slot 0, the root, and their bindings go to slots 6 and 7,
        // which the constructor then casts to ViewTitleBinding and ViewEmptyBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_title", "view_empty"},
            new int[] {6, 7},
            new int[] {com.dornetec.dianxincalligraphy.R.layout.view_title,
                com.dornetec.dianxincalligraphy.R.layout.view_empty});
        // Views that have an id but no binding expression are fetched by id into the last two
        // slots: searchSlide into 8 and fellRcv into 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornetec.dianxincalligraphy.R.id.searchSlide, 8);
        sViewsWithIds.put(com.dornetec.dianxincalligraphy.R.id.fellRcv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The included empty-state binding. Its root's visibility is driven by model.viewEmptyShow,
     * and it receives the same model as this binding.
     */
    @NonNull
    private final com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private final View.OnClickListener mCallback79;
    /**
     * Source id 2 belongs to mCallback79 and id 1 to mCallback78. _internalCallbackOnClick
     * switches on these ids, so changing one here changes which model method a click reaches.
     */
    private final View.OnClickListener mCallback78;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when searchEt's text changes. It copies the new text into model.searchEt, and that
        // LiveData change later comes back as flag 0x2, which rebinds the same text into the
        // field.
        @Override
        public void onChange() {
            // Inverse of model.searchEt.getValue()
            //         is model.searchEt.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEt);
            // localize variables for thread safety
            // model.searchEt != null
            boolean modelSearchEtJavaLangObjectNull = false;
            // model.searchEt
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEt = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.FellModel model = mModel;



            // mModel is copied to a local and checked once, so a model set or cleared on another
            // thread cannot become null between the check and the call.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // If the model or its searchEt LiveData is null, the typed text is not stored
                // anywhere, and the field simply keeps what the user typed.
                modelSearchEt = model.getSearchEt();

                modelSearchEtJavaLangObjectNull = (modelSearchEt) != (null);
                if (modelSearchEtJavaLangObjectNull) {




                    // setValue must run on the main thread; this is safe here because the listener
                    // is called from the EditText's text watcher.
                    modelSearchEt.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same two-way step as for searchEt, but for the selectFlag text view and model.selectTv; it
     * is registered only on a full rebind (flag 0x40).
     */
    private androidx.databinding.InverseBindingListener selectFlagandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.selectTv.getValue()
            //         is model.selectTv.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(selectFlag);
            // localize variables for thread safety
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.FellModel model = mModel;
            // model.selectTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSelectTv = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.selectTv != null
            boolean modelSelectTvJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSelectTv = model.getSelectTv();

                modelSelectTvJavaLangObjectNull = (modelSelectTv) != (null);
                if (modelSelectTvJavaLangObjectNull) {




                    modelSelectTv.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into a 10-slot array using sIncludes and sViewsWithIds, then hands
     * that array to the private constructor.
     */
    public ActivityFellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable local fields: 0 is titleView, 1 is
        // searchEt, 2 is viewEmptyShow and 3 is selectTv. These ids must match onFieldChange and
        // the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[6]
            );
        // Clears the tag that held the view's binding marker once the view has been mapped to its
        // slot.
        this.fellSrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding) bindings[7];
        // Registering the include as a child is what allows invalidateAll, hasPendingBindings and
        // setLifecycleOwner to reach it.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.searchEt.setTag(null);
        this.selectFlag.setTag(null);
        setContainedBinding(this.titleView);
        // Ties the root view to this binding, so that looking the binding up from the root view
        // finds this object.
        setRootTag(root);
        // listeners
        mCallback79 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the first executeBindings
        // attaches them under flag 0x40.
        mCallback78 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        // Forces a complete first bind. Until it runs, mDirtyFlags is -1, with every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x40 bit. Every mask in executeBindings includes 0x40, so a full
                // rebind refreshes every bound view.
                mDirtyFlags = 0x40L;
        }
        // Each child binding is invalidated too, so the title bar and the empty view rebind along
        // with this layout.
        titleView.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either included binding still has bits waiting for executeBindings.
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
     * Variable id 9 selects the model and id 1 the activity. Any other id is ignored and returns
     * false, so the caller can tell it was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.FellModel) variable);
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
     * A new model (bit 0x10) reaches the checks on masks 0x52, 0x54, 0x58 and 0x50, so the next
     * bind re-reads all three LiveData fields from the new object.
     */
    @Override
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.FellModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under the same id, 9, that setVariable uses for the
        // model.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only affects mask 0x60, so a new activity just gets passed on to the title bar.
     */
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Included bindings receive the same owner, so their LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Translates a change in an observed object into its dirty bit; the local field id is the
     * registration slot: 0 for titleView, 1 for searchEt, 2 for viewEmptyShow, 3 for selectTv.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) observable, fieldId);
            case 1 :
                return onChangeModelSearchEt((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
            case 2 :
                return onChangeModelViewEmptyShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) observable, fieldId);
            case 3 :
                return onChangeModelSelectTv((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to the whole-object change id BR._all. Any other field id returns false, and no
     * rebind is requested for it.
     */
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        if (fieldId == com.dornetec.dianxincalligraphy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value in model.searchEt sets 0x2, which matches mask 0x52, so only searchEt's text is
     * read and set again.
     */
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

    /**
     * Applies the pending changes. Every block tests a mask made of the full-rebind bit 0x40, the
     * model bit 0x10 and its own source bit. For example, 0x54 is 0x40, 0x10 and 0x04.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them inside the lock. A change that arrives
        // while views are being updated sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSearchEtGetValue = null;
        int modelViewEmptyShowViewGONEViewVISIBLE = 0;
        int modelViewEmptyShowViewVISIBLEViewGONE = 0;
        com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.FellModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEt = null;
        java.lang.String modelSelectTvGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSelectTv = null;
        java.lang.Boolean modelViewEmptyShowGetValue = null;
        android.app.Activity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelViewEmptyShow = null;
        boolean modelViewEmptyShowJavaLangObjectNull = false;

        // With a null model the LiveData stays null and the value read stays null, so searchEt is
        // set to null text instead of being skipped.
        if ((dirtyFlags & 0x52L) != 0) {

                if (model != null) {
                    // read model.searchEt
                    modelSearchEt = model.getSearchEt();
                }
                // Re-registers slot 1 on the current LiveData. If the model changed, the observer
                // moves from the old object to the new one, and null removes it.
                updateLiveDataRegistration(1, modelSearchEt);


                if (modelSearchEt != null) {
                    // read model.searchEt.getValue()
                    modelSearchEtGetValue = modelSearchEt.getValue();
                }
        }
        // Example: with viewEmptyShow set to true, fellSrl becomes GONE and the empty view becomes
        // VISIBLE. A null value unboxes to false, which shows the list and hides the empty view.
        if ((dirtyFlags & 0x54L) != 0) {

                if (model != null) {
                    // read model.viewEmptyShow
                    modelViewEmptyShow = model.getViewEmptyShow();
                }
                updateLiveDataRegistration(2, modelViewEmptyShow);


                if (modelViewEmptyShow != null) {
                    // read model.viewEmptyShow.getValue()
                    modelViewEmptyShowGetValue = modelViewEmptyShow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.viewEmptyShow.getValue())
                modelViewEmptyShowJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(modelViewEmptyShowGetValue);
            // Adds branch bits to the local snapshot only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x54L) != 0) {
                if(modelViewEmptyShowJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.viewEmptyShow.getValue()) ? View.GONE : View.VISIBLE
                modelViewEmptyShowViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(modelViewEmptyShowGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.viewEmptyShow.getValue()) ? View.VISIBLE : View.GONE
                modelViewEmptyShowViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(modelViewEmptyShowGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x58L) != 0) {

                if (model != null) {
                    // read model.selectTv
                    modelSelectTv = model.getSelectTv();
                }
                updateLiveDataRegistration(3, modelSelectTv);


                if (modelSelectTv != null) {
                    // read model.selectTv.getValue()
                    modelSelectTvGetValue = modelSelectTv.getValue();
                }
        }
        // The empty view gets the model only when the model changes or on a full rebind, not when
        // one of its LiveData values changes.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView01.setModel(model);
        }
        // The two visibilities are always opposite, so exactly one of the list area and the empty
        // view is visible.
        if ((dirtyFlags & 0x54L) != 0) {

            this.fellSrl.setVisibility(modelViewEmptyShowViewGONEViewVISIBLE);
            this.mboundView01.getRoot().setVisibility(modelViewEmptyShowViewVISIBLEViewGONE);
        }
        // These steps run only on a full rebind: the click listeners, the two text watchers and
        // the fixed title string are set once and are not touched by later partial rebinds.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback78);
            this.mboundView4.setOnClickListener(mCallback79);
            // No before, on or after callbacks are given; the last argument is the inverse
            // listener, so each edit is pushed back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectFlag, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selectFlagandroidTextAttrChanged);
            this.titleView.setTitle(getRoot().getResources().getString(com.dornetec.dianxincalligraphy.R.string.fellTitle));
        }
        // Same mask as the read block above, so the text is set only in the same passes in which
        // it was read.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEt, modelSearchEtGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectFlag, modelSelectTvGetValue);
        }
        // Passes the activity to the title bar when it changes or on a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleView.setActivity(activity);
        }
        // Child bindings run after this layout has set their variables, so they bind the values
        // set in this pass.
        executeBindingsOn(titleView);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.FellModel model = mModel;
        // The model is read from the field at click time, so a model set after the listeners were
        // attached is still used.
        boolean modelJavaLangObjectNull = false;



        // Source ids come from the constructor: 2 for the view in slot 4, and 1 for the ImageView
        // in slot 2.
        switch(sourceId) {
            // Passes the clicked view together with the activity field as it is at click time.
            // Nothing is done without a model.
            case 2: {
                // model.chooseTypeClick(callbackArg_0, activity)

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // model
                    model.chooseTypeClick(callbackArg_0, mActivity);
                }
                break;
            }
            // Requires both a model and a clicked view, because the view's Context is what gets
            // passed to loadRefresh.
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull1 = false;
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // callbackArg_0.getContext()
                android.content.Context callbackArg_0Context = null;



                modelJavaLangObjectNull1 = (model) != (null);
                callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                if (modelJavaLangObjectNull1) {




                    // A null view skips the refresh even when a model is present.
                    if (callbackArg_0JavaLangObjectNull) {


                        callbackArg_0Context = callbackArg_0.getContext();


                        // model
                        model.loadRefresh(callbackArg_0Context);
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): model.searchEt
        flag 2 (0x4L): model.viewEmptyShow
        flag 3 (0x8L): model.selectTv
        flag 4 (0x10L): model
        flag 5 (0x20L): activity
        flag 6 (0x40L): null
        flag 7 (0x80L): model.viewEmptyShow is false
        flag 8 (0x100L): model.viewEmptyShow is true
        flag 9 (0x200L): model.viewEmptyShow is false
        flag 10 (0x400L): model.viewEmptyShow is true
    flag mapping end*/
}
