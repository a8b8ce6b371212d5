/*
 * Keeps the classroom layout in step with a ClassroomModel and an Activity, with the search box
 * bound both ways. Setters and four observed fields set bits in mDirtyFlags and request a rebind;
 * executeBindings reads and clears those bits and updates only the views whose masks match. Three
 * LiveData values drive the views: viewEmptyErrorShow hides the refresh layout, viewEmptyShow
 * shows the empty include, and searchEt fills the EditText. The text watcher installed on a full
 * invalidate writes typed text back into searchEt. A tap on the image calls the model's
 * loadRefresh, and the title and empty includes are invalidated and executed with this binding.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornetec.dianxincalligraphy.R;

public class ActivityClassroomBindingImpl extends ActivityClassroomBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; root slot 0 holds the title and empty includes, which go into slots 4 and
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_title", "view_empty"},
            new int[] {4, 5},
            new int[] {R.layout.view_title,
                R.layout.view_empty});
        // The RecyclerView has no binding tag, so mapBindings finds it by id and stores it at slot
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.classroomRcv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.searchEt.getValue()
            //         is model.searchEt.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEt);
            // model.searchEt
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEt = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.searchEt != null
            boolean modelSearchEtJavaLangObjectNull = false;
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.classroom.ClassroomModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSearchEt = model.getSearchEt();

                modelSearchEtJavaLangObjectNull = (modelSearchEt) != (null);
                if (modelSearchEtJavaLangObjectNull) {




                    modelSearchEt.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityClassroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 root, 1 EditText, 2 ImageView, 3 SmartRefreshLayout, 4
        // title include, 5 empty include, 6 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityClassroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observed local fields: 0 viewEmptyErrorShow, 1 titleView, 2 searchEt, 3
        // viewEmptyShow.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[4]
            );
        // Tags are cleared only on the tagged views; the RecyclerView, found by id, is left as is.
        this.classroomSml.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.searchEt.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // listeners
        mCallback89 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        // This is the last step, so every field above exists when the first pass runs with the
        // invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so it forces a full pass.
                mDirtyFlags = 0x40L;
        }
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
        // Ids 9 and 1 match the notifyPropertyChanged calls in setModel and setActivity; any other
        // id returns false.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.classroom.ClassroomModel) variable);
        }
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.classroom.ClassroomModel Model) {
        // Bit 0x10 makes the next pass re-read all three LiveData values from the new model and
        // re-pass the model to the empty include.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        // Bit 0x20 only re-sends the activity to the title include.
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
        // Each case maps a registration slot to its dirty bit (0→0x1, 1→0x2, 2→0x4, 3→0x8), and
        // the bit is marked only for BR._all changes.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewEmptyErrorShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
            case 2 :
                return onChangeModelSearchEt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelViewEmptyShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewEmptyErrorShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelViewEmptyErrorShow, int fieldId) {
        if (fieldId == com.dornetec.dianxincalligraphy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        if (fieldId == com.dornetec.dianxincalligraphy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchEt(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSearchEt, int fieldId) {
        if (fieldId == com.dornetec.dianxincalligraphy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewEmptyShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelViewEmptyShow, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so changes during this pass mark bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornetec.dianxincalligraphy.ui.main.frag.home.classroom.ClassroomModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelViewEmptyErrorShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEt = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyErrorShow = false;
        int modelViewEmptyErrorShowViewGONEViewVISIBLE = 0;
        java.lang.String modelSearchEtGetValue = null;
        java.lang.Boolean modelViewEmptyShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelViewEmptyShow = null;
        android.app.Activity activity = mActivity;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyShow = false;
        int modelViewEmptyShowViewVISIBLEViewGONE = 0;

        // 0x5d is the union of the three read masks below, so the model is consulted only when at
        // least one of them applies.
        if ((dirtyFlags & 0x5dL) != 0) {


            // 0x51 covers invalidateAll, model and viewEmptyErrorShow. Example: the LiveData posts
            // true, bit 0x1 is set, and this pass hides the SmartRefreshLayout; a null or false
            // value keeps it VISIBLE.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.viewEmptyErrorShow
                        modelViewEmptyErrorShow = model.getViewEmptyErrorShow();
                    }
                    // Re-registering slot 0 each time moves the observer from a replaced model's
                    // LiveData to the current one.
                    updateLiveDataRegistration(0, modelViewEmptyErrorShow);


                    if (modelViewEmptyErrorShow != null) {
                        // read model.viewEmptyErrorShow.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyErrorShow = androidx.databinding.ViewDataBinding.safeUnbox(modelViewEmptyErrorShow.getValue());
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyErrorShow) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyErrorShow ? View.GONE : View.VISIBLE
                    modelViewEmptyErrorShowViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyErrorShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x54 covers invalidateAll, model and searchEt; a null model or LiveData leaves the
            // text null.
            if ((dirtyFlags & 0x54L) != 0) {


                    if (model != null) {
                        // read model.searchEt
                        modelSearchEt = model.getSearchEt();
                    }
                    updateLiveDataRegistration(2, modelSearchEt);


                    if (modelSearchEt != null) {
                        // read model.searchEt.getValue()
                        modelSearchEtGetValue = modelSearchEt.getValue();
                    }
            }
            // 0x58 covers invalidateAll, model and viewEmptyShow; the value is read raw and
            // unboxed afterwards, so null becomes false and the empty view goes GONE.
            if ((dirtyFlags & 0x58L) != 0) {


                    if (model != null) {
                        // read model.viewEmptyShow
                        modelViewEmptyShow = model.getViewEmptyShow();
                    }
                    updateLiveDataRegistration(3, modelViewEmptyShow);


                    if (modelViewEmptyShow != null) {
                        // read model.viewEmptyShow.getValue()
                        modelViewEmptyShowGetValue = modelViewEmptyShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.viewEmptyShow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyShow = androidx.databinding.ViewDataBinding.safeUnbox(modelViewEmptyShowGetValue);
                if((dirtyFlags & 0x58L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyShow) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.viewEmptyShow.getValue()) ? View.VISIBLE : View.GONE
                    modelViewEmptyShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Only the refresh layout depends on viewEmptyErrorShow; the RecyclerView's visibility
            // is not bound in this pass.
            this.classroomSml.setVisibility(modelViewEmptyErrorShowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.mboundView01.getRoot().setVisibility(modelViewEmptyShowViewVISIBLEViewGONE);
        }
        // With mask 0x50, the empty include gets the model on a full invalidate or a new model,
        // not on LiveData changes.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView01.setModel(model);
        }
        // Bindings that depend on no variable run only on a full invalidate: the click listener,
        // the text watcher that calls searchEtandroidTextAttrChanged, and the title string.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback89);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEtandroidTextAttrChanged);
            this.titleView.setTitle(getRoot().getResources().getString(com.dornetec.dianxincalligraphy.R.string.classroomTitle));
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Pushes the model's text into the field; with the watcher above, typing writes to
            // searchEt, and a change to searchEt is written back here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEt, modelSearchEtGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleView.setActivity(activity);
        }
        // The includes run last, so they bind what was just set on them.
        executeBindingsOn(titleView);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.home.classroom.ClassroomModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            if (callbackArg_0 != null) {
                // method call
                model.loadRefresh(callbackArg_0.getContext());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewEmptyErrorShow
        flag 1 (0x2L): titleView
        flag 2 (0x4L): model.searchEt
        flag 3 (0x8L): model.viewEmptyShow
        flag 4 (0x10L): model
        flag 5 (0x20L): activity
        flag 6 (0x40L): invalidateAll
        flags 7-8 (0x80L, 0x100L): branch taken by safeUnbox(model.viewEmptyErrorShow.getValue())
        flags 9-10 (0x200L, 0x400L): branch taken by safeUnbox(model.viewEmptyShow.getValue())
    flag mapping end*/
}
