/*
 * Binds a settings screen to a SettingModel and an Activity. The LiveData strings settingCacheTv
 * and settingVerTv are shown in mboundView2 and mboundView3 and are written back when the text of
 * those views changes. Five row views send their taps to model.settingClick with a row number.
 * Setters and observers only OR bits into mDirtyFlags and request a rebind; executeBindings takes
 * and clears the bits under the lock and updates the views whose masks overlap them. Bit 0x20, set
 * by invalidateAll, is in every mask tested, so a full invalidation refreshes everything, and the
 * included title binding shares the lifecycle owner, invalidation and execution.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the Listener behind all five OnClickListener instances, receiving each tap with the
 * source id that listener was built with.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root in slot 0 includes view_title into slot 8. No view is located by id
        // alone, so sViewsWithIds stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {8},
            new int[] {com.dornetec.dianxincalligraphy.R.layout.view_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Each listener is paired with a row in executeBindings: this one has source id 4 and goes on
     * settingAgreeTv; 190 has 5 (settingLogoutTv), 191 has 2 (settingVerTv), 192 has 3
     * (settingSecretTv) and 193 has 1 (settingCacheTv).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array by slot number, and the private constructor casts
        // each entry by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the local field ids 0 to 2 that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapping used to find this view; the same is done for each
        // bound view below.
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.settingAgreeTv.setTag(null);
        this.settingCacheTv.setTag(null);
        this.settingLogoutTv.setTag(null);
        this.settingSecretTv.setTag(null);
        this.settingVerTv.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // listeners
        mCallback189 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 4);
        mCallback190 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 5);
        mCallback191 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        mCallback192 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 3);
        mCallback193 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with bit 0x20 only after the five listeners exist, because that
        // pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, which loses nothing, since 0x20 is in
                // every mask executeBindings tests (0x2b, 0x29, 0x2a, 0x20, 0x30).
                mDirtyFlags = 0x20L;
        }
        titleView.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 1 are the ids that setModel and setActivity announce through
        // notifyPropertyChanged; any other id returns false.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.mine.setting.SettingModel) variable);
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
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.mine.setting.SettingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in masks 0x29 and 0x2a, so a new model re-reads both LiveData strings and
            // re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 reaches only the title binding, through mask 0x30; the click handler reads
            // mActivity when a tap arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the LiveData registered in executeBindings, and slot 2 is the title
        // binding. Only fieldId 0, a change of the whole object, raises a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSettingCacheTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSettingVerTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSettingCacheTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSettingCacheTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches mboundView2 through mask 0x29.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSettingVerTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSettingVerTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches mboundView3 through mask 0x2a.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step keeps changes that arrive during the pass for
            // a later pass instead of dropping them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSettingCacheTv = null;
        java.lang.String modelSettingCacheTvGetValue = null;
        java.lang.String modelSettingVerTvGetValue = null;
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.setting.SettingModel model = mModel;
        android.app.Activity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSettingVerTv = null;

        // 0x2b is the union of the two read masks, so a change of only the activity or the title
        // skips the model.
        if ((dirtyFlags & 0x2bL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {
                        if (model != null) {
                            // read model.settingCacheTv
                            modelSettingCacheTv = model.getSettingCacheTv();
                        }
                        // Points the slot 0 observer at the current settingCacheTv, so the
                        // LiveData of a replaced model no longer triggers rebinds; a null LiveData
                        // just clears the slot.
                        updateLiveDataRegistration(0, modelSettingCacheTv);


                        // A null model or LiveData leaves the string null, and that null is still
                        // written to mboundView2 below.
                        if (modelSettingCacheTv != null) {
                            // read model.settingCacheTv.getValue()
                            modelSettingCacheTvGetValue = modelSettingCacheTv.getValue();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (model != null) {
                            // read model.settingVerTv
                            modelSettingVerTv = model.getSettingVerTv();
                        }
                        // The same observe-and-read step for settingVerTv, using slot 1.
                        updateLiveDataRegistration(1, modelSettingVerTv);


                        if (modelSettingVerTv != null) {
                            // read model.settingVerTv.getValue()
                            modelSettingVerTvGetValue = modelSettingVerTv.getValue();
                        }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x29L) != 0) {

            // The adapter skips text that is already equal, so a value written back by
            // mboundView2androidTextAttrChanged does not bounce back into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelSettingCacheTvGetValue);
        }
        // One-time wiring that runs only in a pass carrying bit 0x20: text watchers that feed the
        // two inverse listeners, the five row click listeners, and the title text from resources.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            // Worked mapping: through the listener source ids, each row ends as
            // settingClick(activity, n), with the cache row as 1, version 2, secret 3, agree 4 and
            // logout 5.
            this.settingAgreeTv.setOnClickListener(mCallback189);
            this.settingCacheTv.setOnClickListener(mCallback193);
            this.settingLogoutTv.setOnClickListener(mCallback190);
            this.settingSecretTv.setOnClickListener(mCallback192);
            this.settingVerTv.setOnClickListener(mCallback191);
            this.titleView.setTitle(getRoot().getResources().getString(com.dornetec.dianxincalligraphy.R.string.settingTitle));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Shows the version string, under the same equal-text rule as mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSettingVerTvGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Hands the activity to the title binding when either the activity or everything
            // changed (mask 0x30).
            this.titleView.setActivity(activity);
        }
        // The included title binding runs after the title text and activity have been pushed into
        // it.
        executeBindingsOn(titleView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull_1 = false;
        // model != null
        boolean modelJavaLangObjectNull_2 = false;
        // model != null
        boolean modelJavaLangObjectNull_3 = false;
        // model != null
        boolean modelJavaLangObjectNull_4 = false;
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.setting.SettingModel model = mModel;
        // activity
        android.app.Activity activity = mActivity;


        // Every case makes the same call with its own id; for example, a tap on settingVerTv
        // arrives as sourceId 2 and calls settingClick(activity, 2). The model is read at tap
        // time, and a null model makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // The activity is passed on without a null check in every case.
                    model.settingClick(activity,1);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull_1 = (model) != (null);
                if (modelJavaLangObjectNull_1) {




                    model.settingClick(activity,2);
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull_2 = (model) != (null);
                if (modelJavaLangObjectNull_2) {




                    model.settingClick(activity,3);
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull_3 = (model) != (null);
                if (modelJavaLangObjectNull_3) {




                    model.settingClick(activity,4);
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull_4 = (model) != (null);
                if (modelJavaLangObjectNull_4) {




                    model.settingClick(activity,5);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change of mboundView2 and stores the text in model.settingCacheTv,
        // skipping a null model or LiveData. setValue then notifies slot 0, which raises bit 0x1
        // and leads back to setText with an equal string.
        @Override
        public void onChange() {
            // Inverse of model.settingCacheTv.getValue()
            //         is model.settingCacheTv.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.mine.setting.SettingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.settingCacheTv != null
            boolean modelSettingCacheTvJavaLangObjectNull = false;
            // model.settingCacheTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSettingCacheTv = null;



            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelSettingCacheTv = model.getSettingCacheTv();

                modelSettingCacheTvJavaLangObjectNull = (modelSettingCacheTv) != (null);
                if (modelSettingCacheTvJavaLangObjectNull) {




                    modelSettingCacheTv.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same reverse path from mboundView3 into model.settingVerTv, returning through slot 1
        // and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of model.settingVerTv.getValue()
            //         is model.settingVerTv.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.mine.setting.SettingModel model = mModel;
            // model.settingVerTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSettingVerTv = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.settingVerTv != null
            boolean modelSettingVerTvJavaLangObjectNull = false;



            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelSettingVerTv = model.getSettingVerTv();

                modelSettingVerTvJavaLangObjectNull = (modelSettingVerTv) != (null);
                if (modelSettingVerTvJavaLangObjectNull) {




                    modelSettingVerTv.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
