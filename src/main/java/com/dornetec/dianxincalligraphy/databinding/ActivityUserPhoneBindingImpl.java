/*
 * Binds a layout with two editable fields, two clickable text views and an included title to a
 * UserPhoneModel and an Activity through data binding. The model's getPhoneEt, getAuthEt and
 * getAuthTv LiveData values are each observed under their own local field id and mirrored two ways
 * into phoneEt, authEt and mboundView3. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind, and executeBindings updates the views whose masks match. Clicks reach
 * sendAuthClick and submitClick through numbered callbacks, and the title binding is kept in step.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dornetec.dianxincalligraphy.BR;
import com.dornetec.dianxincalligraphy.R;

/**
 * Implements the callback Listener so that the two click callbacks can call
 * _internalCallbackOnClick with their source id.
 */
public class ActivityUserPhoneBindingImpl extends ActivityUserPhoneBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the constructor's casts: 0 is the root, 1 phoneEt, 2 authEt, 3 and 4
        // the text views, and 5 the included view_title, which is attached under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {5},
            new int[] {com.dornetec.dianxincalligraphy.R.layout.view_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private InverseBindingListener authEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies authEt's text into model.getAuthEt(). Nothing happens if the model or that
        // LiveData is null. The change returns through onFieldChange case 1, and setText skips
        // text that is already equal, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of model.getAuthEt()
            //         is model.getAuthEt().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authEt);
            // localize variables for thread safety
            // model.getAuthEt()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelAuthEt = null;
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.phone.UserPhoneModel model = mModel;

            // model.getAuthEt() != null
            boolean modelAuthEtJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.getAuthEt()
                modelAuthEt = model.getAuthEt();

                // model.getAuthEt() != null
                modelAuthEtJavaLangObjectNull = (modelAuthEt) != (null);
                if (modelAuthEtJavaLangObjectNull) {


                    modelAuthEt.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView3's text into getAuthTv under the same null checks. It also fires when
        // executeBindings sets that view from getAuthTv. The value it writes back then matches, so
        // the next pass leaves the view unchanged.
        @Override
        public void onChange() {
            // Inverse of model.getAuthTv()
            //         is model.getAuthTv().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // model.getAuthTv()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelAuthTv = null;
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.phone.UserPhoneModel model = mModel;

            // model.getAuthTv() != null
            boolean modelAuthTvJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.getAuthTv()
                modelAuthTv = model.getAuthTv();

                // model.getAuthTv() != null
                modelAuthTvJavaLangObjectNull = (modelAuthTv) != (null);
                if (modelAuthTvJavaLangObjectNull) {


                    modelAuthTv.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies phoneEt's text into model.getPhoneEt() under the same null checks. The change
        // comes back as local field 0.
        @Override
        public void onChange() {
            // Inverse of model.getPhoneEt()
            //         is model.getPhoneEt().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // model.getPhoneEt()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneEt = null;
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.phone.UserPhoneModel model = mModel;

            // model.getPhoneEt() != null
            boolean modelPhoneEtJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.getPhoneEt()
                modelPhoneEt = model.getPhoneEt();

                // model.getPhoneEt() != null
                modelPhoneEtJavaLangObjectNull = (modelPhoneEt) != (null);
                if (modelPhoneEtJavaLangObjectNull) {


                    modelPhoneEt.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits of pending work: 0x1 getPhoneEt changed, 0x2 getAuthEt changed, 0x4 getAuthTv changed,
     * 0x8 title binding changed, 0x10 model replaced, 0x20 activity replaced, 0x40 full refresh.
     * The constructor's invalidateAll overwrites the initial all-ones value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six slots from the inflated tree, and the private constructor
        // unpacks them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: ids 0 to 2 for the three LiveData values and id 3 for the
        // title binding. authEt comes from slot 2 and phoneEt from slot 1, in the parameter order
        // of the superclass constructor.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[5]
            );
        this.authEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.phoneEt.setTag(null);
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // listeners
        mCallback87 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass. Until it runs, no watchers or click listeners are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so assigning it asks for a
                // complete refresh and makes any narrower pending bits unnecessary.
                mDirtyFlags = 0x40L;
        }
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
        // Bindings are also pending when only the included title has work.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 routes to setModel and id 1 to setActivity. Any other id returns false.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.phone.UserPhoneModel) variable);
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
     * Bit 0x10 lies in masks 0x51, 0x52 and 0x54. A new model therefore rereads all three LiveData
     * values, moves each observation to the new instances and refreshes all three text views. It
     * leaves the activity step (0x60) alone.
     */
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.phone.UserPhoneModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x20 matches only 0x60, so replacing the activity just sends it again to the title
     * binding. The submit click reads mActivity itself.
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
        // Forwarded so the included title observes its LiveData under the same lifecycle.
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot each LiveData was registered under in executeBindings. A true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhoneEt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAuthEt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAuthTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewTitle((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhoneEt(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhoneEt, int fieldId) {
        // Only BR._all changes count. Each handler sets just its own bit, so the next pass rereads
        // only that value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAuthEt(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAuthEt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAuthTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAuthTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitle(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding ViewTitle, int fieldId) {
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
        // The flags are taken and cleared under the lock, so changes that arrive mid-pass set new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhoneEtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAuthEt = null;
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.phone.UserPhoneModel model = mModel;
        java.lang.String modelAuthTvGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAuthTv = null;
        java.lang.String modelAuthEtGetValue = null;
        android.app.Activity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneEt = null;

        // 0x57 groups every case that needs a model read: any of the three LiveData bits, a new
        // model or a full refresh. For example, if only getAuthEt changed, the flags are 0x2. 0x2
        // & 0x51 and 0x2 & 0x54 are zero, while 0x2 & 0x52 = 0x2, so only authEt is reread and
        // reset.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {


                    if (model != null) {
                        // read model.getPhoneEt()
                        modelPhoneEt = model.getPhoneEt();
                    }
                    // Re-registers local field 0 on the current phone LiveData. Passing null stops
                    // observing the previous instance.
                    updateLiveDataRegistration(0, modelPhoneEt);


                    if (modelPhoneEt != null) {
                        // read model.getPhoneEt().getValue()
                        modelPhoneEtGetValue = modelPhoneEt.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {


                    if (model != null) {
                        // read model.getAuthEt()
                        modelAuthEt = model.getAuthEt();
                    }
                    // Ids 1 and 2 below follow the same pattern and must match the cases in
                    // onFieldChange.
                    updateLiveDataRegistration(1, modelAuthEt);


                    if (modelAuthEt != null) {
                        // read model.getAuthEt().getValue()
                        modelAuthEtGetValue = modelAuthEt.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {


                    if (model != null) {
                        // read model.getAuthTv()
                        modelAuthTv = model.getAuthTv();
                    }
                    updateLiveDataRegistration(2, modelAuthTv);


                    if (modelAuthTv != null) {
                        // read model.getAuthTv().getValue()
                        modelAuthTvGetValue = modelAuthTv.getValue();
                    }
            }
        }
        // Each setText uses the same mask as its read above. A value that was not read therefore
        // never clears its view.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authEt, modelAuthEtGetValue);
        }
        // Full refresh only: click listeners, after-change watchers on all three text views, and
        // the title string. None of these depends on the model or the activity.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authEtandroidTextAttrChanged);
            // mboundView3 gets both a click callback and a text watcher, so it is clickable and
            // also bound two ways to getAuthTv.
            this.mboundView3.setOnClickListener(mCallback87);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback88);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            this.viewTitle.setTitle(getRoot().getResources().getString(R.string.userPhoneTitle));
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAuthTvGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, modelPhoneEtGetValue);
        }
        // Runs when the activity is replaced or on a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {

            this.viewTitle.setActivity(activity);
        }
        // Runs the title binding's pending updates after its title and activity have been set.
        executeBindingsOn(viewTitle);
    }
    /**
     * Click dispatcher: id 1 passes the clicked view to sendAuthClick, and id 2 passes mActivity
     * to submitClick. Both read the fields at click time and do nothing while no model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.phone.UserPhoneModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.sendAuthClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.phone.UserPhoneModel model = mModel;
                // activity
                android.app.Activity activity = mActivity;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // activity is passed on without a check, so it is null if setActivity was
                    // never called.
                    model.submitClick(activity);
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback88;
    }
