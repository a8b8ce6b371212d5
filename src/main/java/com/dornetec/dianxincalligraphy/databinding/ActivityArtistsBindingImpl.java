/*
 * Concrete binding for the artists screen that keeps its views in step with an ArtistsModel and an
 * Activity. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits and refreshes only the views whose
 * inputs changed. The search box and the selection label are two-way: text watchers write edits
 * back into the model's LiveData. Two click listeners route through _internalCallbackOnClick by
 * source id into the model. The included title and empty-view bindings get their variables here
 * before they are executed in the same pass.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dornetec.dianxincalligraphy.BR;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.home.artists.ArtistsModel;

public class ActivityArtistsBindingImpl extends ActivityArtistsBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layouts view_title and view_empty sit under the root (index 0). Their
        // bindings land in slots 6 and 7 of the 10-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_title", "view_empty"},
            new int[] {6, 7},
            new int[] {R.layout.view_title,
                R.layout.view_empty});
        // Views that have an id but no expression also get fixed slots: searchSlide at 8 and
        // artistsRcv at 9, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchSlide, 8);
        sViewsWithIds.put(R.id.artistsRcv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included empty-state layout. It receives the same model and is visible only
     * when the model's viewEmptyShow is true.
     */
    @NonNull
    private final com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * mCallback16 carries source id 1 (refresh from the image view). mCallback17, just above,
     * carries id 2 (type choice from the plain view). These ids select the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into model.searchEt
            java.lang.String text = TextViewBindingAdapter.getTextString(searchEt);
            // Copies mModel into a local so the null check and the write use one reference even if
            // setModel runs in between.
            ArtistsModel model = mModel;
            // With a null model or a null LiveData the edit is dropped, and nothing else stores
            // it.
            if (model != null) {
                MutableLiveData<java.lang.String> modelSearchEt = model.getSearchEt();
                if (modelSearchEt != null) {
                    modelSearchEt.setValue(text);
                }
            }
        }
    };
    /**
     * Same write-back for the selection label. It fires on any text change of selectFlag,
     * including the change executeBindings makes when it sets the text.
     */
    private InverseBindingListener selectFlagandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the shown text back into model.selectTv
            java.lang.String text = TextViewBindingAdapter.getTextString(selectFlag);
            ArtistsModel model = mModel;
            if (model != null) {
                MutableLiveData<java.lang.String> modelSelectTv = model.getSelectTv();
                if (modelSelectTv != null) {
                    modelSelectTv.setValue(text);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x40.
     * Bits: 0x1 title binding, 0x2 searchEt LiveData, 0x4 viewEmptyShow LiveData, 0x8 selectTv
     * LiveData, 0x10 model, 0x20 activity, 0x40 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityArtistsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the 10-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityArtistsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange. Slot 5
        // is the refresh layout, 1 the search box, 3 the label and 6 the title binding.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving the views' tags
        // free.
        this.artistsSrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding) bindings[7];
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.searchEt.setTag(null);
        this.selectFlag.setTag(null);
        setContainedBinding(this.titleView);
        // Tags the root with this binding, so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        // Must run after both callbacks exist, because the first executeBindings, driven by bit
        // 0x40, attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings contains 0x40, so
                // any other pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty flags, so they are invalidated separately.
        titleView.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; pending work in either included binding also
            // counts as pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.artists.ArtistsModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            // An unknown id leaves all state untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.artists.ArtistsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read all three LiveData fields from the new model,
            // move the observers onto them and hand the model to the empty view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 only updates the title binding's activity; click handling reads mActivity
            // directly when a click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed only once a lifecycle owner is set, so the included bindings get
        // the same owner.
        titleView.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls: 1 searchEt, 2 viewEmptyShow, 3
        // selectTv, and 0 is the title binding. Returning true asks for a rebind.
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
        // LiveData changes arrive as BR._all; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchEt(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSearchEt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewEmptyShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelViewEmptyShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSelectTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives while views are updated sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornetec.dianxincalligraphy.ui.main.frag.home.artists.ArtistsModel Model = mModel;
        java.lang.String modelSearchEtGetValue = null;
        android.app.Activity activity = mActivity;
        java.lang.String modelSelectTvGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSelectTv = null;
        boolean modelViewEmptyShowGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelViewEmptyShow = null;
        int modelViewEmptyShowViewGONEModelViewEmptyShowViewVISIBLE = 0;
        java.lang.Boolean modelViewEmptyShowGetValue = null;
        int modelViewEmptyShowViewVISIBLEModelViewEmptyShowViewGONE = 0;

        // 0x5e is the union of the three read masks below. It skips every model read when only the
        // activity (0x20) or the title binding (0x1) changed.
        if ((dirtyFlags & 0x5eL) != 0) {


            // Re-reads searchEt on a full rebind, a new model or a change to that LiveData (0x40,
            // 0x10 or 0x2).
            if ((dirtyFlags & 0x52L) != 0) {

                    if (Model != null) {
                        // read model.searchEt
                        modelSearchEt = Model.getSearchEt();
                    }
                    // Runs even with null, which drops the observer from the previous LiveData; a
                    // null model leaves the text null.
                    updateLiveDataRegistration(1, modelSearchEt);


                    if (modelSearchEt != null) {
                        // read model.searchEt.getValue()
                        modelSearchEtGetValue = modelSearchEt.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (Model != null) {
                        // read model.selectTv
                        modelSelectTv = Model.getSelectTv();
                    }
                    updateLiveDataRegistration(3, modelSelectTv);


                    if (modelSelectTv != null) {
                        // read model.selectTv.getValue()
                        modelSelectTvGetValue = modelSelectTv.getValue();
                    }
            }
            // Example: viewEmptyShow holding null or false unboxes to false, so the refresh layout
            // becomes VISIBLE and the empty view GONE; true swaps them.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (Model != null) {
                        // read model.viewEmptyShow
                        modelViewEmptyShow = Model.getViewEmptyShow();
                    }
                    updateLiveDataRegistration(2, modelViewEmptyShow);


                    if (modelViewEmptyShow != null) {
                        // read model.viewEmptyShow.getValue()
                        modelViewEmptyShowGetValue = modelViewEmptyShow.getValue();
                    }


                    // read safeUnbox(model.viewEmptyShow.getValue())
                    modelViewEmptyShowGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelViewEmptyShowGetValue);
                if((dirtyFlags & 0x54L) != 0) {
                    if(modelViewEmptyShowGetValueBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(model.viewEmptyShow.getValue()) ? View.GONE : View.VISIBLE
                    modelViewEmptyShowViewGONEModelViewEmptyShowViewVISIBLE = ((modelViewEmptyShowGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(model.viewEmptyShow.getValue()) ? View.VISIBLE : View.GONE
                    modelViewEmptyShowViewVISIBLEModelViewEmptyShowViewGONE = ((modelViewEmptyShowGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x54L) != 0) {

            // Both visibilities come from one flag, so only one of the refresh layout and the
            // empty view is shown at a time.
            this.artistsSrl.setVisibility(modelViewEmptyShowViewGONEModelViewEmptyShowViewVISIBLE);
            this.mboundView01.getRoot().setVisibility(modelViewEmptyShowViewVISIBLEModelViewEmptyShowViewGONE);
        }
        // 0x50 hands the model to the empty-view binding on a full rebind or a model change, so
        // that binding also sees null when the model is cleared.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView01.setModel(Model);
        }
        // One-time wiring that repeats only after invalidateAll: the click listeners, the two-way
        // text watchers and the title text from R.string.artistsTitle.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback16);
            this.mboundView4.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectFlag, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selectFlagandroidTextAttrChanged);
            this.titleView.setTitle(getRoot().getResources().getString(R.string.artistsTitle));
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The adapter skips the write when the text is unchanged. That ends the cycle in which
            // a watcher pushes the same text back into the LiveData and triggers another rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEt, modelSearchEtGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectFlag, modelSelectTvGetValue);
        }
        // 0x60 covers an activity change or a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleView.setActivity(activity);
        }
        // Children run after their variables are set above, so they bind the new values in this
        // same pass.
        executeBindingsOn(titleView);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.home.artists.ArtistsModel Model = mModel;
        // activity
        android.app.Activity activity = mActivity;



        // Source id 2 is the plain view mboundView4 and id 1 is the image mboundView2, as set up
        // in the constructor. A null model makes either click do nothing.
        switch(sourceId) {
            case 2: {
                // model.chooseTypeClick(callbackArg_0, activity)
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {



                    // Passes the clicked view and the activity held at click time; that activity
                    // may be null.
                    Model.chooseTypeClick(callbackArg_0, activity);
                }
                break;
            }
            case 1: {
                // model
                modelJavaLangObjectNull = (Model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {




                    // callbackArg_0 != null
                    boolean callbackArg0JavaLangObjectNull = false;



                    callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg0JavaLangObjectNull) {


                        // The refresh uses the clicked view's context, which is why a non-null
                        // view is required.
                        Model.loadRefresh(callbackArg_0.getContext());
                    }
                }
                break;
            }
        }
    }
}
