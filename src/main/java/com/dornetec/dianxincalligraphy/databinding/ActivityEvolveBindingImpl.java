/*
 * Binds the evolve screen to an evolve model and a host activity. It keeps the search box two-way
 * bound to the model's search text, switches between the refresh layout and an empty-state include
 * from the model's empty flag, and sends clicks on one image to the model's refresh method. Setter
 * calls, LiveData updates and text edits set bits in mDirtyFlags and request a rebind;
 * executeBindings copies and clears the bits and updates only the parts they cover. The two
 * included layouts, title bar and empty view, are child bindings that are invalidated, checked,
 * given the lifecycle owner and executed with this one.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornetec.dianxincalligraphy.R;

public class ActivityEvolveBindingImpl extends ActivityEvolveBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    /**
     * Seven slots; the root at slot 0 includes the title layout at slot 4 and the empty layout at
     * slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * evolveRcv has an id but no expressions, so it is mapped to slot 6 only for the parent
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_title", "view_empty"},
            new int[] {4, 5},
            new int[] {com.dornetec.dianxincalligraphy.R.layout.view_title, com.dornetec.dianxincalligraphy.R.layout.view_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.evolveRcv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of searchEt, since it is installed as the text watcher's change
        // listener in executeBindings, and writes the text into model.searchEt; with a null model
        // or null LiveData the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of model.searchEt.getValue()
            //         is model.searchEt.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEt);
            // localize variables for thread safety
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.evolve.EvolveModel model = mModel;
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




                    // Setting the LiveData notifies local field 2, which sets bit 0x4 and
                    // schedules a pass that writes the same text back;
                    // TextViewBindingAdapter.setText leaves the field alone when the text is
                    // unchanged, which ends that loop.
                    modelSearchEt.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityEvolveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEvolveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the model's empty-flag LiveData, 1 the title binding,
        // 2 the model's search LiveData.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[4]
            );
        this.evolveSml.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding) bindings[5];
        // Makes this the empty view's container, so the empty view's rebind requests go through
        // this binding; it has no local field, so onFieldChange never hears from it.
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.searchEt.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x20 and queues the first pass that installs
        // the click listener, title text and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit, and every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
        }
        titleView.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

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
        // A pending change in either child binding keeps this true as well.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 sets the model and id 1 the activity; other ids return false.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.evolve.EvolveModel) variable);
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
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.evolve.EvolveModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 makes the next pass read both LiveData from the new model and hand the model to
            // the empty view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x10 only drives passing the activity to the title binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        // The empty view receives the owner alongside the title.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all changes set a bit: 0x1 for the empty flag, 0x2 for the title binding, 0x4
        // for the search text.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewEmptyShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
            case 2 :
                return onChangeModelSearchEt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewEmptyShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelViewEmptyShow, int fieldId) {
        switch (fieldId) {
            case com.dornetec.dianxincalligraphy.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        switch (fieldId) {
            case com.dornetec.dianxincalligraphy.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelSearchEt(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSearchEt, int fieldId) {
        switch (fieldId) {
            case com.dornetec.dianxincalligraphy.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a change arriving during this pass sets new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornetec.dianxincalligraphy.ui.main.frag.home.evolve.EvolveModel model = mModel;
        int modelViewEmptyShowViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelViewEmptyShow = null;
        boolean modelViewEmptyShowGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEt = null;
        java.lang.String javaLangStringModelSearchEtGetValue = null;
        android.app.Activity activity = mActivity;
        int modelViewEmptyShowViewVISIBLEViewGONE = 0;

        // 0x2d covers both LiveData reads: full invalidation, a new model, new search text or a
        // new empty flag.
        if ((dirtyFlags & 0x2dL) != 0) {


            // 0x29 is full invalidation, a new model (0x8) or a new empty flag (0x1).
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.viewEmptyShow
                        modelViewEmptyShow = model.getViewEmptyShow();
                    }
                    // Points local field 0's observer at the current empty-flag LiveData, or drops
                    // it when the model is null.
                    updateLiveDataRegistration(0, modelViewEmptyShow);


                    // A null LiveData or value unboxes to false, so the refresh layout shows and
                    // the empty view hides.
                    if (modelViewEmptyShow != null) {
                        // read model.viewEmptyShow.getValue()
                        modelViewEmptyShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelViewEmptyShow.getValue());
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelViewEmptyShowGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read model.viewEmptyShow.getValue() ? View.GONE : View.VISIBLE
                modelViewEmptyShowViewGONEViewVISIBLE = ((modelViewEmptyShowGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.viewEmptyShow.getValue() ? View.VISIBLE : View.GONE
                modelViewEmptyShowViewVISIBLEViewGONE = ((modelViewEmptyShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2c is full invalidation, a new model or new search text.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (model != null) {
                        // read model.searchEt
                        modelSearchEt = model.getSearchEt();
                    }
                    // Points local field 2 at the current search LiveData; a null value is handed
                    // to setText as is.
                    updateLiveDataRegistration(2, modelSearchEt);


                    if (modelSearchEt != null) {
                        // read model.searchEt.getValue()
                        javaLangStringModelSearchEtGetValue = modelSearchEt.getValue();
                    }
            }
        }
        // 0x30 is full invalidation or a new activity.
        if ((dirtyFlags & 0x30L) != 0) {

            this.titleView.setActivity(activity);
        }
        // Only on full invalidation: the click listener, the title string and the text watcher,
        // whose last argument is the listener that feeds edits back to the model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback4);
            this.titleView.setTitle(getRoot().getResources().getString(R.string.evolveTitle));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Example: flag true hides the refresh layout and shows the empty view; flag false or
            // null does the reverse, so exactly one of the two is visible.
            this.evolveSml.setVisibility(modelViewEmptyShowViewGONEViewVISIBLE);
            this.mboundView5.getRoot().setVisibility(modelViewEmptyShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs on a new model or full invalidation, so the empty view binds against the same
            // model as this screen.
            this.mboundView5.setModel(model);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Runs only on full invalidation, a new model or new search text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEt, javaLangStringModelSearchEtGetValue);
        }
        // Both child bindings run their pending work in this same pass.
        executeBindingsOn(titleView);
        executeBindingsOn(mboundView5);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.home.evolve.EvolveModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // The model is read once before the check; every click, whatever its source id, refreshes
        // using the clicked view's context, and nothing happens if the model or view is null.
        if (modelJavaLangObjectNull && callbackArg_0 != null) {




            model.loadRefresh(callbackArg_0.getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
