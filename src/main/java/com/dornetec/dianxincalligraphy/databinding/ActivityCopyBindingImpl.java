/*
 * Binds the copy screen's layout to a CopyModel and an Activity. The model's LiveData fields
 * searchEt, selectTv and viewEmptyShow drive the search box text, the selection text and whether
 * the refresh list or the empty view is shown, and two clickable views route through numbered
 * callbacks into the model. Setters and LiveData change handlers only set bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots and clears those bits and pushes only the
 * values whose masks match. Two inverse listeners write text typed into the fields back into the
 * model's MutableLiveData. The included title and empty bindings are invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornetec.dianxincalligraphy.BR;
import com.dornetec.dianxincalligraphy.R;

public class ActivityCopyBindingImpl extends ActivityCopyBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 10 binding slots; the root at slot 0 includes view_title and
        // view_empty, which land in slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_title", "view_empty"},
            new int[] {6, 7},
            new int[] {com.dornetec.dianxincalligraphy.R.layout.view_title,
                R.layout.view_empty});
        // Views that have ids but no binding expressions still get fixed slots (8 and 9) so
        // mapBindings can hand them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchSlide, 8);
        sViewsWithIds.put(R.id.copyRcv, 9);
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
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    /**
     * mCallback80 reports source id 1 and mCallback81 source id 2 to _internalCallbackOnClick,
     * which uses the id to pick the model action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings whenever searchEt's text
        // changes; with no model or a null LiveData the edit is not stored anywhere.
        @Override
        public void onChange() {
            // writes the edited text back into model.searchEt
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEt);
            com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.CopyModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEt = model.getSearchEt();
                if (modelSearchEt != null) {
                    modelSearchEt.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for selectFlag, writing into selectTv; setting that LiveData marks bit 0x8
     * through onChangeModelSelectTv and schedules a rebind.
     */
    private androidx.databinding.InverseBindingListener selectFlagandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into model.selectTv
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(selectFlag);
            com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.CopyModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelSelectTv = model.getSelectTv();
                if (modelSelectTv != null) {
                    modelSelectTv.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-element array indexed by the slots
        // declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching onFieldChange cases 0 to 3:
        // titleView plus the three model LiveData fields.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[6]
            );
        // Clears the tags the layout gave these views for lookup once they have been found.
        this.copySrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding) bindings[7];
        // Registers the included binding as contained in this one so it is tied to this binding's
        // rebind cycle.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.searchEt.setTag(null);
        this.selectFlag.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // listeners
        mCallback80 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        // Runs last, after the callbacks exist, so the first executeBindings pass installs
        // listeners and pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the all-bindings bit 0x40; every mask tested in
                // executeBindings includes 0x40, so this one bit forces a full pass.
                mDirtyFlags = 0x40L;
        }
        titleView.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has unflushed bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 1 are the BR ids of the model and activity variables; any other id leaves the
        // binding untouched and returns false.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.CopyModel) variable);
        }
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.CopyModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 appears in the 0x52, 0x54, 0x58 and 0x50 masks, so a new model re-reads all
            // three LiveData fields, re-registers their observers and hands the model to the empty
            // view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 only matches the 0x60 mask, so a new activity only updates the title
            // binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings need the owner too, so LiveData they observe follows the same
        // lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (1 to 3), with 0 for
        // titleView; returning true asks for a rebind, and false ignores the change.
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
        // Only a whole-object change (BR._all) marks titleView dirty; changes to a single property
        // of it are ignored here.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelViewEmptyShowViewGoneViewVisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEt = null;
        java.lang.Boolean modelViewEmptyShowGetValue = null;
        com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.CopyModel model = mModel;
        java.lang.String modelSearchEtGetValue = null;
        android.app.Activity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSelectTv = null;
        java.lang.String modelSelectTvGetValue = null;
        boolean safeUnboxModelViewEmptyShowGetValue = false;
        int modelViewEmptyShowViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelViewEmptyShow = null;

        // 0x52 is searchEt (0x2), model (0x10) and all (0x40); any of them re-reads searchEt.
        if ((dirtyFlags & 0x52L) != 0) {


                if (model != null) {
                    // read model.searchEt
                    modelSearchEt = model.getSearchEt();
                }
                // Points observation slot 1 at the current LiveData, or at none when it is null,
                // so swapping models moves the observer.
                updateLiveDataRegistration(1, modelSearchEt);


                if (modelSearchEt != null) {
                    // read model.searchEt.getValue()
                    modelSearchEtGetValue = modelSearchEt.getValue();
                }
        }
        // 0x54 combines viewEmptyShow (0x4), model and all.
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


                // read safeUnbox(model.viewEmptyShow.getValue())
                safeUnboxModelViewEmptyShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelViewEmptyShowGetValue);
            // The branch bits (0x100 and 0x400 for true, 0x80 and 0x200 for false) are set on the
            // local copy only, not on mDirtyFlags.
            if((dirtyFlags & 0x54L) != 0) {
                if(safeUnboxModelViewEmptyShowGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read safeUnbox(model.viewEmptyShow.getValue()) ? View.GONE : View.VISIBLE
                modelViewEmptyShowViewGoneViewVisible = ((safeUnboxModelViewEmptyShowGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(model.viewEmptyShow.getValue()) ? View.VISIBLE : View.GONE
                modelViewEmptyShowViewVisibleViewGone = ((safeUnboxModelViewEmptyShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x58 combines selectTv (0x8), model and all.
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
        // safeUnbox turns a null Boolean into false, so with no model or no value copySrl is
        // VISIBLE and the empty view GONE; a value of true gives copySrl GONE and the empty view
        // VISIBLE.
        if ((dirtyFlags & 0x54L) != 0) {

            this.copySrl.setVisibility(modelViewEmptyShowViewGoneViewVisible);
            this.mboundView01.getRoot().setVisibility(modelViewEmptyShowViewVisibleViewGone);
        }
        // 0x50 covers a model change or a full pass, forwarding the model to the empty view.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView01.setModel(model);
        }
        // Only a full pass (bit 0x40) attaches the click listeners, the text watchers and the
        // title string, so these are set once, not on each LiveData change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback80);
            this.mboundView4.setOnClickListener(mCallback81);
            // The watcher's last argument is the inverse listener, which copies the edited text
            // into model.searchEt after each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectFlag, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selectFlagandroidTextAttrChanged);
            this.titleView.setTitle(getRoot().getResources().getString(R.string.copyTitle));
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEt, modelSearchEtGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectFlag, modelSelectTvGetValue);
        }
        // 0x60 combines activity (0x20) and all.
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleView.setActivity(activity);
        }
        // The included bindings flush their own pending values after this binding has given them
        // the model and activity.
        executeBindingsOn(titleView);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.CopyModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // activity
        android.app.Activity activity = mActivity;



        // sourceId 1 comes from the view in slot 2 and 2 from the view in slot 4; with no model
        // set, neither click does anything.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // the clicked view supplies the context
                    if (callbackArg_0 != null) {
                        // The model is given the clicked view's Context, not the bound Activity.
                        model.loadRefresh(callbackArg_0.getContext());
                    }
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // The bound activity is passed as is, so it is null if setActivity was never
                    // called.
                    model.chooseTypeClick(callbackArg_0, activity);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): model.searchEt
        flag 2 (0x4L): model.viewEmptyShow
        flag 3 (0x8L): model.selectTv
        flag 4 (0x10L): model
        flag 5 (0x20L): activity
        flag 6 (0x40L): all bindings
        flags 7-10 (0x80L-0x400L): branches of safeUnbox(model.viewEmptyShow.getValue())
    flag mapping end*/
}
