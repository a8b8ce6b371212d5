/*
 * Keeps the login screen's account field, password field and agreement checkbox in two-way sync
 * with the three MutableLiveData of a LoginModel, and routes three view clicks to the model's
 * registerClick, forgetClick and loginClick. Model changes reach the views through onFieldChange
 * and setModel, which OR bits into mDirtyFlags under a lock and ask for a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views whose bits were set. User edits
 * flow back through the three InverseBindingListener fields, which call setValue on the model's
 * LiveData. That call raises the same dirty bits again.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dornetec.dianxincalligraphy.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {
    /**
     * Runs on each text change in accountEt and copies the current text into the model's account
     * LiveData. The edit is dropped without error when no model is set or the model returns a null
     * LiveData.
     */
    private InverseBindingListener accountEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(accountEt);
            com.dornetec.dianxincalligraphy.ui.login.LoginModel mModel = ActivityLoginBindingImpl.this.mModel;
            boolean modelJavaLangObjectNull = false;
            boolean modelAccountEtJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> modelAccountEt = null;
            //  mModel != null
            modelJavaLangObjectNull = (mModel) != (null);


            if (modelJavaLangObjectNull) {

                modelAccountEtJavaLangObjectNull = (((modelAccountEt = mModel.getAccountEt())) != (null));
                if (modelAccountEtJavaLangObjectNull) {


                    modelAccountEt.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Copies the checkbox's checked state into the model's userAgreementFlag LiveData whenever the
     * box is toggled. It does nothing when the model or that LiveData is null.
     */
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkBoxJavaLangObjectNull = checkBox.isChecked();
            com.dornetec.dianxincalligraphy.ui.login.LoginModel mModel = ActivityLoginBindingImpl.this.mModel;
            boolean modelJavaLangObjectNull = false;
            boolean modelUserAgreementFlagJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelUserAgreementFlag = null;
            //  mModel != null
            modelJavaLangObjectNull = (mModel) != (null);


            if (modelJavaLangObjectNull) {

                modelUserAgreementFlagJavaLangObjectNull = (((modelUserAgreementFlag = mModel.getUserAgreementFlag())) != (null));
                if (modelUserAgreementFlagJavaLangObjectNull) {


                    modelUserAgreementFlag.setValue(((boolean) (checkBoxJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Mirrors the account listener for passwordEt, writing the typed text into the model's
     * password LiveData. It has the same null guards.
     */
    private InverseBindingListener passwordEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(passwordEt);
            com.dornetec.dianxincalligraphy.ui.login.LoginModel mModel = ActivityLoginBindingImpl.this.mModel;
            boolean modelJavaLangObjectNull = false;
            boolean modelPasswordEtJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPasswordEt = null;
            //  mModel != null
            modelJavaLangObjectNull = (mModel) != (null);


            if (modelJavaLangObjectNull) {

                modelPasswordEtJavaLangObjectNull = (((modelPasswordEt = mModel.getPasswordEt())) != (null));
                if (modelPasswordEtJavaLangObjectNull) {


                    modelPasswordEt.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };

    /**
     * Null because the layout has no included sub-layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array (7
     * to 13). Slots 0 to 6 hold the tagged, bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trueViewSize, 7);
        sViewsWithIds.put(R.id.logoIconTop, 8);
        sViewsWithIds.put(R.id.logoIconBottom, 9);
        sViewsWithIds.put(R.id.login_logo, 10);
        sViewsWithIds.put(R.id.hCenterLine, 11);
        sViewsWithIds.put(R.id.loginAgreement, 12);
        sViewsWithIds.put(R.id.checkBoxText, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback117;

    /**
     * mapBindings walks the view tree under root and fills a 14-slot array, one slot per bound or
     * id-mapped view, which the private constructor then unpacks.
     */
    public ActivityLoginBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The 3 passed to super is the number of observed LiveData slots, matching localFieldId 0 to 2
     * in onFieldChange and updateLiveDataRegistration.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[1]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.EditText) bindings[2]
                , (android.view.View) bindings[7]
        );
        // Clears the binding tags that mapBindings relied on, now that each view is held in a
        // field.
        this.accountEt.setTag(null);
        this.checkBox.setTag(null);
        this.loginBtn.setTag(null);
        this.loginResetPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.passwordEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 3);
        mCallback116 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        mCallback117 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        // Runs last so the listener fields and callbacks already exist when the first binding pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so it overwrites the all-ones value set by the field
            // initializer. 0x20 lies inside every mask used in executeBindings (0x29, 0x2a, 0x2c,
            // 0x2f), so the next pass reads all three LiveData and also attaches the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.login.LoginModel) variable);
        } else if (2 == variableId) {
            setCheckBoxTv((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.dornetec.dianxincalligraphy.ui.login.LoginModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setCheckBoxTv(@androidx.annotation.Nullable java.lang.String CheckBoxTv) {
        this.mCheckBoxTv = CheckBoxTv;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelUserAgreementFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeModelPasswordEt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelAccountEt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelUserAgreementFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelUserAgreementFlag, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is bit 0x1 set so the
        // checkbox is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPasswordEt(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPasswordEt, int fieldId) {
        // Same rule as above, marking bit 0x2 so passwordEt is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAccountEt(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAccountEt, int fieldId) {
        // Same rule as above, marking bit 0x4 so accountEt is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them inside the lock. A change arriving during this pass sets
        // fresh bits and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornetec.dianxincalligraphy.ui.login.LoginModel model = mModel;
        java.lang.String ModelPasswordEtGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPasswordEt = null;
        java.lang.String modelAccountEtGet = null;
        java.lang.Boolean modelUserAgreementFlagGetJavaLangObject = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAccountEt = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelUserAgreementFlagGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelUserAgreementFlag = null;

        // 0x2f is the union 0x20 | 0x8 | 0x4 | 0x2 | 0x1, so any dirty bit leads into the read
        // phase.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is 0x20 | 0x8 | 0x1. For example, if only the password changed, dirtyFlags is
            // 0x2: 0x2 & 0x29 is 0, so this block is skipped, while 0x2 & 0x2a is 0x2, so the
            // password is read.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.userAgreementFlag
                        modelUserAgreementFlag = model.getUserAgreementFlag();
                    }
                    // Called even when the LiveData is null, so the observer left on slot 0 by a
                    // previous model is dropped.
                    updateLiveDataRegistration(0, modelUserAgreementFlag);


                // With a null LiveData or a null value, safeUnbox turns the Boolean into false and
                // the checkbox is shown unchecked.
                if (modelUserAgreementFlag != null) {
                    // read model.userAgreementFlag.getValue()
                    modelUserAgreementFlagGetJavaLangObject = modelUserAgreementFlag.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.userAgreementFlag.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelUserAgreementFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(modelUserAgreementFlagGetJavaLangObject);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (model != null) {
                        // read model.passwordEt
                        modelPasswordEt = model.getPasswordEt();
                    }
                    // Re-registers slot 1 so future password changes come back through
                    // onFieldChange.
                    updateLiveDataRegistration(1, modelPasswordEt);


                if (modelPasswordEt != null) {
                    // read model.passwordEt.getValue()
                    ModelPasswordEtGet = modelPasswordEt.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (model != null) {
                        // read model.accountEt
                        modelAccountEt = model.getAccountEt();
                    }
                    // Re-registers slot 2 for the account LiveData, in the same way as slots 0 and
                    // 1.
                    updateLiveDataRegistration(2, modelAccountEt);


                if (modelAccountEt != null) {
                    // read model.accountEt.getValue()
                    modelAccountEtGet = modelAccountEt.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {

            // With no model or no value, modelAccountEtGet stays null and null is passed to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEt, modelAccountEtGet);
        }
        // Only invalidateAll sets 0x20, so the text watchers, checkbox listener and click
        // listeners are attached on the first pass and again after each invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountEtandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            this.loginBtn.setOnClickListener(mCallback117);
            this.loginResetPwd.setOnClickListener(mCallback116);
            this.mboundView6.setOnClickListener(mCallback118);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Writing the checked state can fire checkBoxandroidCheckedAttrChanged, which pushes
            // the same value back into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxModelUserAgreementFlagGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, ModelPasswordEtGet);
        }
    }

    /**
     * Reads mModel once into a local so one click uses a single model reference. When no model is
     * set, the click is ignored. Case 3 calls registerClick, 1 calls forgetClick and 2 calls
     * loginClick.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                // model
                com.dornetec.dianxincalligraphy.ui.login.LoginModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.registerClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.dornetec.dianxincalligraphy.ui.login.LoginModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.forgetClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.dornetec.dianxincalligraphy.ui.login.LoginModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.loginClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.userAgreementFlag
        flag 1 (0x2L): model.passwordEt
        flag 2 (0x4L): model.accountEt
        flag 3 (0x8L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
