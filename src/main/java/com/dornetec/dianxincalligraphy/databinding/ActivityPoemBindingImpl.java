/*
 * Binds the poem screen's layout to a PoemModel and an Activity. It keeps the search box and the
 * type label in two-way sync with the model's LiveData strings. It shows either the empty view or
 * the refresh layout according to the model's empty flag, hands the activity and model to the
 * included title and empty-view bindings, and sends two clicks to model methods. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then updates only the views whose bits are set.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.BR;
import com.dornetec.dianxincalligraphy.R;

public class ActivityPoemBindingImpl extends ActivityPoemBinding  implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total. Slot 0 is the root, and it includes view_title at slot 6 and
        // view_empty at slot 7; mapBindings fills these slots, and the constructor reads them back
        // by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_title", "view_empty"},
            new int[] {6, 7},
            new int[] {R.layout.view_title,
                R.layout.view_empty});
        // These two views are found by id only, at slots 8 and 9, and are never driven by an
        // expression below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchSlide, 8);
        sViewsWithIds.put(R.id.poemRcv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback75;
    /**
     * Two-way half for the search box: each text change in searchEt is copied into model.searchEt.
     */
    private InverseBindingListener searchEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.searchEt.getValue()
            //         is model.searchEt.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEt);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.searchEt != null
            boolean modelSearchEtJavaLangObjectNull = false;
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.PoemModel model = mModel;
            // model.searchEt
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEt = null;


            // With no model, or a model without the LiveData, the typed text is dropped silently
            // and the view keeps showing it.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // read model.searchEt
                modelSearchEt = model.getSearchEt();
                modelSearchEtJavaLangObjectNull = (modelSearchEt) != (null);
                if (modelSearchEtJavaLangObjectNull) {




                    modelSearchEt.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the search box, for the selectFlag label and model.selectTv.
     */
    private InverseBindingListener selectFlagandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.selectTv.getValue()
            //         is model.selectTv.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(selectFlag);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.selectTv != null
            boolean modelSelectTvJavaLangObjectNull = false;
            // model.selectTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSelectTv = null;
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.PoemModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // read model.selectTv
                modelSelectTv = model.getSelectTv();
                modelSelectTvJavaLangObjectNull = (modelSelectTv) != (null);
                if (modelSelectTvJavaLangObjectNull) {




                    modelSelectTv.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPoemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 10 must match sIncludes and the indexes used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPoemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields that onFieldChange handles (ids 0 to 3).
        // Slots 9, 5, 1, 8, 3 and 6 become the base fields poemRcv, poemSrl, searchEt,
        // searchSlide, selectFlag and titleView.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding) bindings[7];
        // Registering the included binding ties its pending bindings and lifecycle to this one;
        // titleView gets the same treatment below.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.poemSrl.setTag(null);
        this.searchEt.setTag(null);
        this.selectFlag.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // listeners
        mCallback74 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        mCallback75 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        // Forces a full first pass, so listeners, watchers and the title are set up on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 titleView, 0x2 model.searchEt, 0x4 model.viewEmptyShow, 0x8
                // model.selectTv, 0x10 model, 0x20 activity, 0x40 full rebind. Assignment rather
                // than OR is enough here, because 0x40 is included in every mask tested in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own flags, so each one must be invalidated separately.
        titleView.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding or either included binding still has unapplied
        // changes.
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
        // Only variable ids 9 (model) and 1 (activity) are accepted. Any other id returns false,
        // so the caller can tell the variable was not applied.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.PoemModel) variable);
        }
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.PoemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model feeds the search text, the label, the empty flag and the empty view, so
            // 0x10 appears in the masks 0x52, 0x58, 0x54 and 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity only reaches the title binding, so only the 0x60 check in
            // executeBindings reacts to 0x20.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the first argument of updateLiveDataRegistration in executeBindings. An
        // unknown id returns false and triggers no rebind.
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
        // Only a whole-object change (BR._all) counts. Returning true tells the base class to
        // schedule a rebind.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.searchEt
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEt = null;
        // model.viewEmptyShow.getValue()
        java.lang.Boolean modelViewEmptyShowGetValue = null;
        // viewRootViewEmptyShowInt0ViewVISIBLEViewGONE
        int viewRootViewEmptyShowInt0ViewVISIBLEViewGONE = 0;
        // safeUnbox(model.viewEmptyShow.getValue())
        boolean modelViewEmptyShowGetValueBoolean = false;
        // modelSelectTv
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSelectTv = null;
        // model.selectTv.getValue()
        java.lang.String modelSelectTvGetValue = null;
        // model.viewEmptyShow
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelViewEmptyShow = null;
        // modelSearchEt.getValue()
        java.lang.String modelSearchEtGetValue = null;
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.PoemModel model = mModel;
        // activity
        android.app.Activity activity = mActivity;
        // viewRootViewEmptyShowInt0ViewGONEViewVISIBLE
        int viewRootViewEmptyShowInt0ViewGONEViewVISIBLE = 0;

        // Example: when model.searchEt posts a new value, onChangeModelSearchEt sets 0x2. Since
        // 0x2 & 0x52 is non-zero, only this block and its setText run, and the 0x58 and 0x54
        // blocks are skipped.
        if ((dirtyFlags & 0x52L) != 0) {



                if (model != null) {
                    // read model.searchEt
                    modelSearchEt = model.getSearchEt();
                }
            // This re-registers local field 1 on the current LiveData. Passing null when the model
            // is null stops observing the previous object.
            updateLiveDataRegistration(1, modelSearchEt);


            if (modelSearchEt != null) {
                // read model.searchEt.getValue()
                modelSearchEtGetValue = modelSearchEt.getValue();
            }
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
        if ((dirtyFlags & 0x54L) != 0) {



                if (model != null) {
                    // read model.viewEmptyShow
                    modelViewEmptyShow = model.getViewEmptyShow();
                }
            // Field 2 is registered here and field 3 above, matching the cases in onFieldChange.
            updateLiveDataRegistration(2, modelViewEmptyShow);


            if (modelViewEmptyShow != null) {
                // read model.viewEmptyShow.getValue()
                modelViewEmptyShowGetValue = modelViewEmptyShow.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(model.viewEmptyShow.getValue())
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


            // read androidx.databinding.ViewDataBinding.safeUnbox(model.viewEmptyShow.getValue()) ? View.VISIBLE : View.GONE
            viewRootViewEmptyShowInt0ViewVISIBLEViewGONE = ((modelViewEmptyShowGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.viewEmptyShow.getValue()) ? View.GONE : View.VISIBLE
            viewRootViewEmptyShowInt0ViewGONEViewVISIBLE = ((modelViewEmptyShowGetValueBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.titleView.setActivity(activity);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            this.mboundView01.setModel(model);
        }
        // Runs only on a full rebind, so the click listeners, text watchers and title string are
        // attached once rather than on every data change.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback74);
            this.mboundView4.setOnClickListener(mCallback75);
            // Only the after-change inverse listener is supplied. The null callbacks mean no other
            // text hooks are installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectFlag, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selectFlagandroidTextAttrChanged);
            this.titleView.setTitle(getRoot().getResources().getString(R.string.poemTitle));
        }
        // Example: viewEmptyShow true makes the empty view VISIBLE and poemSrl GONE. A false
        // value, or a null that safeUnbox turns into false, does the reverse.
        if ((dirtyFlags & 0x54L) != 0) {
            // api target 1

            this.mboundView01.getRoot().setVisibility(viewRootViewEmptyShowInt0ViewVISIBLEViewGONE);
            this.poemSrl.setVisibility(viewRootViewEmptyShowInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEt, modelSearchEtGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectFlag, modelSelectTvGetValue);
        }
        // The included bindings run after their activity and model have been set above, so they
        // bind with the new values in this same pass.
        executeBindingsOn(titleView);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.PoemModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // activity
        android.app.Activity activity = mActivity;



        // Source 1 is the ImageView and source 2 is the plain View. With no model the click does
        // nothing, while a null activity is still passed through.
        switch(sourceId) {
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.searchAuthor(activity);
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.chooseTypeClick(callbackArg_0, activity);
                }
                break;
            }
        }
    }
}
