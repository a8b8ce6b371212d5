/*
 * Binds the user-info screen. Four text rows for nickname, phone, birth date and gender follow
 * LiveData strings from a UserInfoModel, and an included title bar receives its title text and the
 * host activity. Five clickable rows pass taps back to the model. Setters and LiveData observers
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits and refreshes only the views whose bits are set. Text changes in the four rows are copied
 * back into the same LiveData through inverse listeners, and the constructor ends with
 * invalidateAll so the first pass binds everything.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;

/**
 * Implements the abstract binding for this layout and is also the click target: each
 * OnClickListener it creates carries a numeric source id that leads back to
 * _internalCallbackOnClick.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    /**
     * Layout includes in the 17-slot binding array: slot 0, the root, holds the view_title
     * include, and that include's binding lands in slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id; each id maps to its slot in the array passed to the private
     * constructor, slots 11 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {10},
            new int[] {R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userIconRight, 11);
        sViewsWithIds.put(R.id.userIcon, 12);
        sViewsWithIds.put(R.id.userNickRight, 13);
        sViewsWithIds.put(R.id.userPhoneRight, 14);
        sViewsWithIds.put(R.id.userBirthRight, 15);
        sViewsWithIds.put(R.id.userGenderRight, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views kept only by this class: slot 2 shows the nickname, slot 4 the phone, slot 6 the birth
     * date and slot 8 the gender, each fed from the matching LiveData in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback99;
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback101;
    private final View.OnClickListener mCallback97;

    /**
     * mapBindings walks the inflated tree once and fills a 17-element array whose indices match
     * the slots used below and in sIncludes and sViewsWithIds.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of observable local fields, ids 0 to 4, that onFieldChange and
        // updateLiveDataRegistration address; the casts hand the title binding, row views, arrow
        // icons and the slot-1 image view to the abstract parent.
        super(bindingComponent, root, 5
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.shehuan.niv.NiceImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed to find the view while mapping, so it is cleared; each bound
        // view below is cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Makes the included title binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(titleView);
        this.userBirth.setTag(null);
        this.userGender.setTag(null);
        this.userIconIv.setTag(null);
        this.userNick.setTag(null);
        this.userPhone.setTag(null);
        // Stores this binding on the root view so the library can later look it up from that view.
        setRootTag(root);
        // listeners
        mCallback100 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 photo,
        // 2 nick, 3 phone, 4 birth, 5 gender; executeBindings assigns the listeners to the row
        // views.
        mCallback99 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 3);
        mCallback98 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        mCallback101 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 5);
        mCallback97 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        // Runs last, after the listeners exist, because the first executeBindings attaches them to
        // the rows; it replaces the all-ones starting value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is the rebind-everything bit: every mask tested in executeBindings contains it, so
        // the next pass refreshes all texts, reattaches listeners and passes the activity on.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local flag is set or the included title has pending work of its
        // own; the lock is the same one every flag write uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter: 9 sets the model, 1 the activity. Any other id
        // returns false, so callers can tell it is not a variable of this layout; an object of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.UserInfoModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.dornetec.dianxincalligraphy.base.BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x20 lies in all four text masks, so the next pass re-reads every LiveData from the new
     * model and moves the observers onto them; notifyPropertyChanged(9) tells outside observers of
     * this binding about the change.
     */
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.UserInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Flag 0x40 matches only mask 0xc0, so a new activity is only handed to the title bar and no
     * text is re-read; clicks read mActivity directly at the time they happen.
     */
    public void setActivity(@Nullable com.dornetec.dianxincalligraphy.base.BaseActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelGenderTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPhoneTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
            case 3 :
                return onChangeModelBirthTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelNickTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGenderTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelGenderTv, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets a flag; the handlers below follow the
        // same rule, each with its own bit: phone 0x2, title 0x4, birth 0x8, nick 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhoneTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBirthTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBirthTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNickTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelNickTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelGenderTvGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneTvGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelBirthTvGetValue = null;
        java.lang.String modelGenderTvValue = null;
        com.dornetec.dianxincalligraphy.base.BaseActivity activity = mActivity;
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.UserInfoModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelNickTvGetValue = null;
        java.lang.String modelPhoneTvValue = null;
        java.lang.String modelBirthTvValue = null;
        java.lang.String modelNickTvValue = null;

        // 0xbb covers the four LiveData bits, the model bit 0x20 and the all bit 0x80. Example:
        // after setModel the flags are 0x20, and 0x20 is nonzero against each of 0xa1, 0xa2, 0xa8
        // and 0xb0, so all four values are read.
        if ((dirtyFlags & 0xbbL) != 0) {


            // Gender is re-read when its LiveData changed (0x1), the model changed (0x20) or
            // everything is invalid (0x80).
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.genderTv
                        modelGenderTvGetValue = model.getGenderTv();
                    }
                    // Moves observer slot 0 onto the current gender LiveData and drops the old
                    // one; with a null model the slot is cleared and the value stays null.
                    updateLiveDataRegistration(0, modelGenderTvGetValue);


                    // A LiveData that exists but has never been given a value returns null from
                    // getValue.
                    if (modelGenderTvGetValue != null) {
                        // read model.genderTv.getValue()
                        modelGenderTvValue = modelGenderTvGetValue.getValue();
                    }
            }
            // Same steps for the phone: observer slot 1, mask 0xa2.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (model != null) {
                        // read model.phoneTv
                        modelPhoneTvGetValue = model.getPhoneTv();
                    }
                    updateLiveDataRegistration(1, modelPhoneTvGetValue);


                    if (modelPhoneTvGetValue != null) {
                        // read model.phoneTv.getValue()
                        modelPhoneTvValue = modelPhoneTvGetValue.getValue();
                    }
            }
            // Birth date uses observer slot 3, because slot 2 belongs to the title binding; mask
            // 0xa8.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (model != null) {
                        // read model.birthTv
                        modelBirthTvGetValue = model.getBirthTv();
                    }
                    updateLiveDataRegistration(3, modelBirthTvGetValue);


                    if (modelBirthTvGetValue != null) {
                        // read model.birthTv.getValue()
                        modelBirthTvValue = modelBirthTvGetValue.getValue();
                    }
            }
            // Nick uses slot 4 and mask 0xb0. Example: a new nick value sets only 0x10, which
            // matches only this block and the nick setText below.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (model != null) {
                        // read model.nickTv
                        modelNickTvGetValue = model.getNickTv();
                    }
                    updateLiveDataRegistration(4, modelNickTvGetValue);


                    if (modelNickTvGetValue != null) {
                        // read model.nickTv.getValue()
                        modelNickTvValue = modelNickTvGetValue.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNickTvValue);
        }
        // Runs only on the 0x80 pass. It attaches the text watchers that copy any text change in
        // the four rows back to the model, sets the title string and assigns the row click
        // listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)mboundView8androidTextAttrChanged);
            this.titleView.setTitle(getRoot().getResources().getString(R.string.userInfoTitle));
            this.userBirth.setOnClickListener(mCallback100);
            this.userGender.setOnClickListener(mCallback101);
            this.userIconIv.setOnClickListener(mCallback97);
            this.userNick.setOnClickListener(mCallback98);
            this.userPhone.setOnClickListener(mCallback99);
        }
        // Each setText uses the same mask as the matching read above, so a view is touched only
        // when its value was re-read in this pass.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPhoneTvValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelBirthTvValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelGenderTvValue);
        }
        // 0xc0 matches a new activity (0x40) or a full rebind (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {

            this.titleView.setActivity(activity);
        }
        // Always lets the included title run its own pending bindings, after this binding has set
        // the title text and activity.
        executeBindingsOn(titleView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.UserInfoModel Model = mModel;
        // activity
        com.dornetec.dianxincalligraphy.base.BaseActivity activity = mActivity;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The source id names the row that was tapped: 5 gender, 4 birth, 3 phone, 2 nick, 1
        // photo. A null model makes the tap do nothing, while a null activity is passed on as it
        // is.
        switch(sourceId) {
            case 5: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    Model.genderClick(activity);
                }
                break;
            }
            case 4: {

                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    // Birth is the only handler that gets no activity.
                    Model.birthClick();
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    Model.phoneClick(activity);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    Model.nickClick(activity);
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    Model.photoClick(activity);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the text of the nick view changes, including changes made by setText
        // during binding. The current text is written into model.nickTv only when both the model
        // and that LiveData exist; otherwise the change is dropped.
        @Override
        public void onChange() {
            // Inverse of model.nickTv.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.UserInfoModel Model = mModel;
            // model.nickTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelNickTv = null;
            // model.nickTv != null
            boolean modelNickTvJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // model != null
            modelJavaLangObjectNull = (Model) != (null);
            if (modelJavaLangObjectNull) {


                // read model.nickTv
                modelNickTv = Model.getNickTv();

                // model.nickTv != null
                modelNickTvJavaLangObjectNull = (modelNickTv) != (null);
                if (modelNickTvJavaLangObjectNull) {


                    modelNickTv.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the phone view into model.phoneTv, under the same two null checks.
        @Override
        public void onChange() {
            // Inverse of model.phoneTv.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.UserInfoModel Model = mModel;
            // model.phoneTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhoneTv = null;
            // model.phoneTv != null
            boolean modelPhoneTvJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // model != null
            modelJavaLangObjectNull = (Model) != (null);
            if (modelJavaLangObjectNull) {


                // read model.phoneTv
                modelPhoneTv = Model.getPhoneTv();

                // model.phoneTv != null
                modelPhoneTvJavaLangObjectNull = (modelPhoneTv) != (null);
                if (modelPhoneTvJavaLangObjectNull) {


                    modelPhoneTv.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the birth-date view into model.birthTv.
        @Override
        public void onChange() {
            // Inverse of model.birthTv.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // model.birthTv != null
            boolean modelBirthTvJavaLangObjectNull = false;
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.UserInfoModel Model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.birthTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelBirthTv = null;



            // model != null
            modelJavaLangObjectNull = (Model) != (null);
            if (modelJavaLangObjectNull) {


                // read model.birthTv
                modelBirthTv = Model.getBirthTv();

                // model.birthTv != null
                modelBirthTvJavaLangObjectNull = (modelBirthTv) != (null);
                if (modelBirthTvJavaLangObjectNull) {


                    modelBirthTv.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the gender view into model.genderTv.
        @Override
        public void onChange() {
            // Inverse of model.genderTv.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.UserInfoModel Model = mModel;
            // model.genderTv != null
            boolean modelGenderTvJavaLangObjectNull = false;
            // model.genderTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGenderTv = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // model != null
            modelJavaLangObjectNull = (Model) != (null);
            if (modelJavaLangObjectNull) {


                // read model.genderTv
                modelGenderTv = Model.getGenderTv();

                // model.genderTv != null
                modelGenderTvJavaLangObjectNull = (modelGenderTv) != (null);
                if (modelGenderTvJavaLangObjectNull) {


                    modelGenderTv.setValue(((java.lang.String) ((java.lang.String) callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.genderTv
        flag 1 (0x2L): model.phoneTv
        flag 2 (0x4L): titleView
        flag 3 (0x8L): model.birthTv
        flag 4 (0x10L): model.nickTv
        flag 5 (0x20L): model
        flag 6 (0x40L): activity
        flag 7 (0x80L): null
    flag mapping end*/
}
