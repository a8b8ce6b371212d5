/*
 * Binds the story layout: it maps the layout's views and two included layouts, observes three
 * LiveData values on the model, and pushes their values into the search field, the selection label
 * and the empty/list visibility. Setters, LiveData callbacks and invalidateAll each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under the lock
 * and runs only the blocks whose mask matches. Edits to the two text views flow back into the
 * model through inverse listeners, and clicks reach the model through _internalCallbackOnClick.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornetec.dianxincalligraphy.R;

public class ActivityStoryBindingImpl extends ActivityStoryBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total: the root at index 0 includes the title layout into slot 6 and the
        // empty-state layout into slot 7, which the constructor casts to nested bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_title", "view_empty"},
            new int[] {6, 7},
            new int[] {com.dornetec.dianxincalligraphy.R.layout.view_title,
                com.dornetec.dianxincalligraphy.R.layout.view_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id take the last slots, 8 and 9; slots 1 to 5 hold the views that
        // carry binding expressions.
        sViewsWithIds.put(R.id.searchSlide, 8);
        sViewsWithIds.put(R.id.storyRcv, 9);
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
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Both listeners are created in the constructor and forward to _internalCallbackOnClick:
     * mCallback82 with source id 1 and mCallback83 with id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of searchEt once the watcher is attached in executeBindings. It
        // copies the field's text into the model's searchEt LiveData and does nothing if the model
        // or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of model.searchEt.getValue()
            //         is model.getSearchEt().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEt);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getSearchEt()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEt = null;
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.story.StoryModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelSearchEt = model.getSearchEt();

                boolean modelSearchEtJavaLangObjectNull = false;

                modelSearchEtJavaLangObjectNull = (modelSearchEt) != (null);
                if (modelSearchEtJavaLangObjectNull) {

                    // Setting the value notifies this binding through field slot 1, which marks
                    // bit 0x2 and writes the text back. TextViewBindingAdapter.setText skips the
                    // write when the text is unchanged, so the two directions do not loop.
                    modelSearchEt.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener selectFlagandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same two-way path for selectFlag, writing its text into the model's selectTv
        // LiveData.
        @Override
        public void onChange() {
            // Inverse of model.selectTv.getValue()
            //         is model.getSelectTv().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(selectFlag);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getSelectTv()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSelectTv = null;
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.story.StoryModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelSelectTv = model.getSelectTv();

                boolean modelSelectTvJavaLangObjectNull = false;

                modelSelectTvJavaLangObjectNull = (modelSelectTv) != (null);
                if (modelSelectTvJavaLangObjectNull) {

                    modelSelectTv.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 title binding changed, 0x2 searchEt value, 0x4 viewEmptyShow value, 0x8 selectTv
     * value, 0x10 model set, 0x20 activity set, 0x40 full invalidate. The all-ones start value is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten matches the slot count declared with sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: slot 0 is the title binding, and slots 1 to 3 are the model's
        // searchEt, viewEmptyShow and selectTv LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding) bindings[7];
        // Registers the empty-state binding as contained in this one, as is done for titleView
        // below.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.searchEt.setTag(null);
        this.selectFlag.setTag(null);
        this.storySrl.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // listeners
        mCallback83 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        mCallback82 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        // Sets 0x40, so the first executeBindings runs every block, including the one-time
        // listener and title setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Nested bindings are invalidated too, so executeBindingsOn at the end of executeBindings
        // rebinds them fully.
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
        // Pending work in either nested binding also counts as pending for this binding.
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
        // Variable id 9 routes to setModel and id 1 to setActivity; any other id returns false to
        // tell the caller nothing was set.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.story.StoryModel) variable);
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
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.story.StoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 makes the next rebind re-read all three LiveData values and pass the model
            // to the empty-state binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 only re-sends the activity to the title binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the nested bindings observe their LiveData under the same
        // lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot: 0 is the title binding, and 1 to 3 are the slots given to
        // updateLiveDataRegistration. Returning true makes the base class request a rebind.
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
        // Only field id 0 sets the bit; any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchEt(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSearchEt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewEmptyShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelViewEmptyShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSelectTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // rebind sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEt = null;
        java.lang.String modelSearchEtGetValue = null;
        com.dornetec.dianxincalligraphy.ui.main.frag.home.story.StoryModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelViewEmptyShow = null;
        java.lang.String modelSelectTvGetValue = null;
        boolean safeUnboxModelViewEmptyShow = false;
        int modelViewEmptyShowBooleanViewVISIBLEViewGONE = 0;
        android.app.Activity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSelectTv = null;
        int modelViewEmptyShowBooleanViewGONEViewVISIBLE = 0;

        // 0x5e covers invalidate, a new model and the three LiveData bits; the title bit 0x1 on
        // its own skips all model reads.
        if ((dirtyFlags & 0x5eL) != 0) {
            // Mask 0x52 means invalidate, model set or searchEt changed. Example: if only the
            // search text changes, the flags are 0x2, so only this block and the setText on
            // searchEt below run.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read model.searchEt
                        modelSearchEt = model.getSearchEt();
                    }
                    // Re-registering moves the slot 1 observer to the current LiveData; passing
                    // null when there is no model drops any earlier observation.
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
                    updateLiveDataRegistration(2, modelViewEmptyShow);

                    // read model.viewEmptyShow.getValue()
                    safeUnboxModelViewEmptyShow = androidx.databinding.ViewDataBinding.safeUnbox(modelViewEmptyShow != null ? modelViewEmptyShow.getValue() : null);
                if((dirtyFlags & 0x54L) != 0) {
                    if(safeUnboxModelViewEmptyShow) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // The two visibilities are opposite: true shows the empty-state root and hides
                    // the refresh layout, while false or null does the reverse.
                    modelViewEmptyShowBooleanViewVISIBLEViewGONE = (safeUnboxModelViewEmptyShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    modelViewEmptyShowBooleanViewGONEViewVISIBLE = (safeUnboxModelViewEmptyShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (model != null) {
                        // read model.selectTv
                        modelSelectTv = model.getSelectTv();
                    }
                    // Slot 3 follows the model's current selectTv LiveData, in the same way as
                    // slot 1 above.
                    updateLiveDataRegistration(3, modelSelectTv);

                    if (modelSelectTv != null) {
                        // read model.selectTv.getValue()
                        modelSelectTvGetValue = modelSelectTv.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {

                this.mboundView01.getRoot().setVisibility(modelViewEmptyShowBooleanViewVISIBLEViewGONE);
                this.storySrl.setVisibility(modelViewEmptyShowBooleanViewGONEViewVISIBLE);
        }
        // 0x50 passes the model to the empty-state binding on invalidate or a new model; LiveData
        // changes alone do not.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView01.setModel(model);
        }
        // Runs only after invalidateAll. The click listeners, the text watchers that feed the
        // inverse listeners, and the fixed title string are set here once rather than on every
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback82);
            this.mboundView4.setOnClickListener(mCallback83);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectFlag, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selectFlagandroidTextAttrChanged);

            this.titleView.setTitle(getRoot().getResources().getString(R.string.storyTitle));
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEt, modelSearchEtGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectFlag, modelSelectTvGetValue);
        }
        // 0x60 forwards the activity on invalidate or after setActivity.
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleView.setActivity(activity);
        }
        // Nested bindings run after this one, so they pick up the model and title values just set.
        executeBindingsOn(titleView);
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.home.story.StoryModel model = mModel;
        // activity
        android.app.Activity activity = mActivity;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // Source id 2 comes from the view in slot 4 and id 1 from the image in slot 2, per the
        // listeners attached in executeBindings.
        switch(sourceId) {
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // The model receives both the clicked view and the current activity; the
                    // activity is null if setActivity was never called.
                    model.chooseTypeClick(callbackArg_0, activity);
                }
                break;
            }
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // clicked view != null
                    boolean callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg0JavaLangObjectNull) {

                        // The reload uses the clicked view's context and is skipped when there is
                        // no model or no view.
                        model.loadRefresh(callbackArg_0.getContext());
                    }
                }
                break;
            }
        }
    }
}
