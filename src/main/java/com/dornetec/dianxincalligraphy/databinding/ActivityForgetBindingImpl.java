/*
 * Connects one layout to a ForgetModel and an Activity. The phoneEt, authEt and pwdEt fields, the
 * text view at index 3 and the checkBox are two-way bound to the model's MutableLiveData values.
 * Two text views send clicks to model methods, and the included view_title binding receives the
 * activity and the titleTv text. Setters and observed LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits under the lock, reads only the dirty
 * values, re-registers observers and writes into the views. The InverseBindingListener fields
 * carry user edits back the other way, into the same LiveData.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dornetec.dianxincalligraphy.R;

public class ActivityForgetBindingImpl extends ActivityForgetBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    /**
     * Says that binding slot 0 includes view_title, and that its binding lands at index 7 of the
     * 10-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"view_title"},
            new int[] {7},
            new int[] {R.layout.view_title});
        // Views that have ids but no expressions. They are mapped to slots 8 and 9 so that
        // mapBindings still places them in the array handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginAgreement, 8);
        sViewsWithIds.put(R.id.checkBoxText, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root-level views at indices 3 and 6 have no public field, so they are kept here. Index 3
     * shows authTv and sends clicks to sendAuthClick. Index 6 sends clicks to submitClick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * The constructor builds both listeners with source ids 1 and 2, and _internalCallbackOnClick
     * switches on those ids. executeBindings attaches them only when bit 0x200 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener authEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into model.authEt
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authEt);
            com.dornetec.dianxincalligraphy.ui.forget.ForgetModel model = mModel;
            // If either the model or its LiveData is null, the edit is dropped and only the view
            // keeps the text. setValue triggers the observer, which sets bit 0x2 and leads to a
            // rebind.
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelAuthEt = model.getAuthEt();
                if (modelAuthEt != null) {
                    modelAuthEt.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the checked state back into model.userAgreementFlag
            boolean callbackArg_0 = checkBox.isChecked();
            com.dornetec.dianxincalligraphy.ui.forget.ForgetModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelUserAgreementFlag = model.getUserAgreementFlag();
                if (modelUserAgreementFlag != null) {
                    modelUserAgreementFlag.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back into model.authTv
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // The text view at index 3 is not an EditText, but it still reports its text back to
            // authTv. This covers text that code sets on it directly.
            com.dornetec.dianxincalligraphy.ui.forget.ForgetModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelAuthTv = model.getAuthTv();
                if (modelAuthTv != null) {
                    modelAuthTv.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into model.phoneEt
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // Each keystroke in phoneEt becomes a setValue on model.phoneEt. The observer then
            // sets bit 0x1.
            com.dornetec.dianxincalligraphy.ui.forget.ForgetModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneEt = model.getPhoneEt();
                if (modelPhoneEt != null) {
                    modelPhoneEt.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener pwdEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into model.pwdEt
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEt);
            com.dornetec.dianxincalligraphy.ui.forget.ForgetModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelPwdEt = model.getPwdEt();
                if (modelPwdEt != null) {
                    modelPwdEt.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * The all-ones start value is overwritten by the constructor's invalidateAll, which sets
     * 0x200.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 10-element array indexed by binding slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange. The
        // views are passed from slots 2, 5, 9, 8, 1, 4 and 7, in the order the base constructor
        // expects.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[7]
            );
        // The tags that let mapBindings find these views are cleared once the views have been
        // captured.
        this.authEt.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.phoneEt.setTag(null);
        this.pwdEt.setTag(null);
        // Links the included title binding to this one, so it is driven from this binding's
        // rebinds.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // listeners
        mCallback16 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        // Placed last so that the click callbacks and inverse listeners already exist when the
        // first pass attaches them under bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x200 (0x2f7, 0x281, 0x282, 0x284,
                // 0x290, 0x2a0, 0x2c0, 0x300). This single bit therefore forces every read and
                // every view write, and it alone attaches listeners.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if this object has dirty bits or if the included title binding
        // still has work.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 selects the model and id 1 the activity, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // handled.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.forget.ForgetModel) variable);
        }
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.forget.ForgetModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x80 is in all six model masks (for example 0x281 = 0x200|0x80|0x1). A new model
            // therefore re-reads every LiveData and moves every observer to the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x100 appears only in mask 0x300, so a new activity reaches viewTitle.setActivity
            // and touches no model reads.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding, so its LiveData observers follow the same
        // lifecycle.
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration, and each case sets bit 1 <<
        // id from the flag table. Returning true tells the base class to request a rebind. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhoneEt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAuthEt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelUserAgreementFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewTitle((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
            case 4 :
                return onChangeModelPwdEt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelTitleTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelAuthTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhoneEt(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhoneEt, int fieldId) {
        // fieldId 0 is the id reported for a LiveData value change. Any other id leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAuthEt(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAuthEt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserAgreementFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelUserAgreementFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitle(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding ViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x8. This bit only keeps mDirtyFlags
                    // non-zero until the next pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPwdEt(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPwdEt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTitleTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAuthTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAuthTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock. A change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAuthEt = null;
        java.lang.String modelAuthTvGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAuthTv = null;
        java.lang.String modelTitleTvGetValue = null;
        com.dornetec.dianxincalligraphy.ui.forget.ForgetModel model = mModel;
        java.lang.String modelPhoneEtGetValue1 = null;
        android.app.Activity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneEt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTitleTv = null;
        java.lang.String modelAuthEtGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPwdEt = null;
        java.lang.String modelPwdEtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelUserAgreementFlag = null;
        java.lang.Boolean modelUserAgreementFlag1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelUserAgreementFlagGetValue1 = false;

        // 0x2f7 is the union of the six model masks. When only the activity bit is set, all
        // LiveData reads are skipped.
        if ((dirtyFlags & 0x2f7L) != 0) {


            // Example: the user types in phoneEt, the listener calls setValue, and
            // onChangeModelPhoneEt sets 0x1. Only this block and the phoneEt setText below then
            // run.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (model != null) {
                        // read model.phoneEt
                        modelPhoneEt = model.getPhoneEt();
                    }
                    // This is called even when modelPhoneEt is null, so the observer on a previous
                    // model's LiveData is removed.
                    updateLiveDataRegistration(0, modelPhoneEt);


                    if (modelPhoneEt != null) {
                        // read model.phoneEt.getValue()
                        modelPhoneEtGetValue1 = modelPhoneEt.getValue();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (model != null) {
                        // read model.authEt
                        modelAuthEt = model.getAuthEt();
                    }
                    updateLiveDataRegistration(1, modelAuthEt);


                    if (modelAuthEt != null) {
                        // read model.authEt.getValue()
                        modelAuthEtGetValue1 = modelAuthEt.getValue();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (model != null) {
                        // read model.userAgreementFlag
                        modelUserAgreementFlag = model.getUserAgreementFlag();
                    }
                    updateLiveDataRegistration(2, modelUserAgreementFlag);


                    if (modelUserAgreementFlag != null) {
                        // read model.userAgreementFlag.getValue()
                        modelUserAgreementFlag1 = modelUserAgreementFlag.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.userAgreementFlag.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelUserAgreementFlagGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelUserAgreementFlag1);
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (model != null) {
                        // read model.pwdEt
                        modelPwdEt = model.getPwdEt();
                    }
                    updateLiveDataRegistration(4, modelPwdEt);


                    if (modelPwdEt != null) {
                        // read model.pwdEt.getValue()
                        modelPwdEtGetValue = modelPwdEt.getValue();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (model != null) {
                        // read model.titleTv
                        modelTitleTv = model.getTitleTv();
                    }
                    updateLiveDataRegistration(5, modelTitleTv);


                    if (modelTitleTv != null) {
                        // read model.titleTv.getValue()
                        modelTitleTvGetValue = modelTitleTv.getValue();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (model != null) {
                        // read model.authTv
                        modelAuthTv = model.getAuthTv();
                    }
                    updateLiveDataRegistration(6, modelAuthTv);


                    if (modelAuthTv != null) {
                        // read model.authTv.getValue()
                        modelAuthTvGetValue = modelAuthTv.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x282L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged. A value
            // that came from the view's own watcher therefore does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authEt, modelAuthEtGetValue1);
        }
        // Listeners are attached only on a full invalidation, not on each field change, so they
        // are set once per invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authEtandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            // Source id 1 makes the text view at index 3 route clicks to sendAuthClick.
            this.mboundView3.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            // Source id 2 makes the text view at index 6 route clicks to submitClick.
            this.mboundView6.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxModelUserAgreementFlagGetValue1);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAuthTvGetValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, modelPhoneEtGetValue1);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEt, modelPwdEtGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The activity is forwarded whenever it or the all bit changes, even if it is null.
            this.viewTitle.setActivity(activity);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.viewTitle.setTitle(modelTitleTvGetValue);
        }
        // Runs the included binding's pending work after the setters above have marked it dirty.
        executeBindingsOn(viewTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Reading mModel into
        // a local keeps the null check and the call on the same instance.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // model
            com.dornetec.dianxincalligraphy.ui.forget.ForgetModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // With no model set, clicks do nothing.
                model.sendAuthClick(callbackArg_0);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // model
            com.dornetec.dianxincalligraphy.ui.forget.ForgetModel model = mModel;
            // activity
            android.app.Activity activity = mActivity;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // The activity is read at click time and passed through as it is, possibly null.
                model.submitClick(activity);
            }
            break;
        }
    }
    }
}
// flag mapping
//   flag 0 (0x1L): model.phoneEt
//   flag 1 (0x2L): model.authEt
//   flag 2 (0x4L): model.userAgreementFlag
//   flag 3 (0x8L): viewTitle
//   flag 4 (0x10L): model.pwdEt
//   flag 5 (0x20L): model.titleTv
//   flag 6 (0x40L): model.authTv
//   flag 7 (0x80L): model
//   flag 8 (0x100L): activity
//   flag 9 (0x200L): null
// flag mapping end
