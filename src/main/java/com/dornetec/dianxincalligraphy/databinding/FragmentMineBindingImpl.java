/*
 * Connects a MineModel to a view tree of 21 mapped slots, handling the screen's clicks and the
 * userName text. The constructor maps the views, builds seventeen click listeners that each carry
 * a source id pointing back at this object, and calls invalidateAll. executeBindings then attaches
 * those listeners and copies model.userNameTv into userName, while _internalCallbackOnClick turns
 * each source id into a call on the current model. Edits to userName flow back into the LiveData
 * through userNameandroidTextAttrChanged, and LiveData changes come back through onFieldChange.
 * The state these paths share is mModel and the mDirtyFlags bitmask, which after construction is
 * changed only inside synchronized(this).
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornetec.dianxincalligraphy.R;

/**
 * Implementing the Listener interface lets every OnClickListener built in the constructor call
 * back into _internalCallbackOnClick with its own number.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested layout to descend into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three ids get fixed slots 18 to 20 of the bindings array, which the constructor
        // hands to the superclass as two plain Views and, for fun8Icon, a Space rather than an
        // ImageView like the seven other icons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mineBg, 18);
        sViewsWithIds.put(R.id.funBg, 19);
        sViewsWithIds.put(R.id.fun8Icon, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without a name are held only so click listeners can be attached; each field's suffix
     * is its slot in the bindings array, e.g. mboundView11 comes from bindings[11].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    /**
     * Each listener is final and built once in the constructor; its source id is the field suffix
     * minus 56, so mCallback68 reports 12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when userName's text changes, after setTextWatcher in executeBindings installs it;
        // it reads the text and stores it in model.userNameTv, and does nothing when the model or
        // its LiveData is null, so text typed before a model is set is not kept.
        @Override
        public void onChange() {
            // Inverse of model.userNameTv.getValue()
            //         is model.userNameTv.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userName);
            // localize variables for thread safety
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineModel model = mModel;
            // model.userNameTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelUserNameTv = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.userNameTv != null
            boolean modelUserNameTvJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelUserNameTv = model.getUserNameTv();

                modelUserNameTvJavaLangObjectNull = (modelUserNameTv) != (null);
                if (modelUserNameTvJavaLangObjectNull) {


                    // MutableLiveData.setValue must run on the main thread, which is where
                    // text-change callbacks arrive.
                    modelUserNameTv.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending work as bits: 0x1 means the userNameTv value changed, 0x2 the model was replaced,
     * 0x4 a full rebind. It starts at -1 with all bits set, but the constructor's invalidateAll
     * overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-entry array from the root's views, using sViewsWithIds for the
        // id-based slots, and the private constructor reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, index 0, which executeBindings uses
        // for model.userNameTv.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Space) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (com.shehuan.niv.NiceImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find each bound view.
        this.fun1Icon.setTag(null);
        this.fun2Icon.setTag(null);
        this.fun3Icon.setTag(null);
        this.fun4Icon.setTag(null);
        this.fun5Icon.setTag(null);
        this.fun6Icon.setTag(null);
        this.fun7Icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mineUserIcon.setTag(null);
        this.userName.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 13);
        // Construction order does not matter; only each listener's number does, and it must match
        // a case in _internalCallbackOnClick, e.g. mCallback59 gets 3, which calls
        // modifyUserClick.
        mCallback59 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 3);
        mCallback67 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 11);
        mCallback57 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        mCallback65 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 9);
        mCallback64 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 8);
        mCallback72 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 16);
        mCallback62 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 6);
        mCallback70 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 14);
        mCallback60 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 12);
        mCallback66 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 10);
        mCallback63 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 7);
        mCallback61 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 5);
        mCallback73 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 17);
        mCallback71 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 15);
        // The first pass therefore attaches every listener and sets the initial text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every block in executeBindings
                // tests a mask that contains 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrives during a
            // binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id this binding uses for its model variable; any other id returns false,
        // telling the caller the variable was not accepted.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass read userNameTv from the new model and move the observer
            // to it; notifyPropertyChanged(9) tells listeners of this binding that its model
            // property changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // The rebind is scheduled rather than run here, so several changes in a row can share one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the userNameTv LiveData, is observed; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserNameTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserNameTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUserNameTv, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a change arriving mid-pass
            // sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentization
        java.lang.String modelUserNameTvGetValue = null;
        // variable currentization
         com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUserNameTv = null;

        // Any of the three bits means the LiveData reference or its value may differ, so both are
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.userNameTv
                modelUserNameTv = model.getUserNameTv();
            }
            // Slot 0 is updated on every pass through this block, null included, so the observer
            // follows whichever LiveData the current model returns.
            updateLiveDataRegistration(0, modelUserNameTv);

            if (modelUserNameTv != null) {
                // read model.userNameTv.getValue()
                modelUserNameTvGetValue = modelUserNameTv.getValue();
            }
        }
        // Bit 0x4 is set only by invalidateAll, so listeners and the text watcher are attached on
        // a full invalidation, not on each text or model change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each icon and the text view after it share an action: fun1Icon has id 4 and
            // mboundView5 has id 5, and both end in itemClick(view, 1).
            this.fun1Icon.setOnClickListener(mCallback60);
            this.fun2Icon.setOnClickListener(mCallback62);
            this.fun3Icon.setOnClickListener(mCallback64);
            this.fun4Icon.setOnClickListener(mCallback66);
            this.fun5Icon.setOnClickListener(mCallback68);
            this.fun6Icon.setOnClickListener(mCallback70);
            this.fun7Icon.setOnClickListener(mCallback72);
            this.mboundView11.setOnClickListener(mCallback67);
            this.mboundView13.setOnClickListener(mCallback69);
            this.mboundView15.setOnClickListener(mCallback71);
            this.mboundView17.setOnClickListener(mCallback73);
            this.mboundView3.setOnClickListener(mCallback59);
            this.mboundView5.setOnClickListener(mCallback61);
            this.mboundView7.setOnClickListener(mCallback63);
            this.mboundView9.setOnClickListener(mCallback65);
            // The user icon, userName and mboundView3 (ids 1, 2 and 3) all lead to
            // modifyUserClick.
            this.mineUserIcon.setOnClickListener(mCallback57);
            this.userName.setOnClickListener(mCallback58);
        // Only the inverse listener is passed; the three null callbacks add no other watchers on
        // userName.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or LiveData leaves modelUserNameTvGetValue null, and that null is
            // passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, modelUserNameTvGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.MineModel model = mModel;



        // Ids 1 to 3 call modifyUserClick, 12 and 13 call settingClick, and the pairs 4–5, 6–7,
        // 8–9, 10–11, 14–15 and 16–17 call itemClick with 1, 2, 3, 4, 5 and 6. A null model, or an
        // id outside 1 to 17, leaves the click unhandled.
        switch(sourceId) {
            // Cases appear in listener-construction order rather than numeric order; each one
            // breaks, so their order has no effect.
            case 13: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.settingClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.modifyUserClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Ids 10 and 11 both pass 4, so fun4Icon and mboundView11 open the same item.
                    model.itemClick(callbackArg_0, 4);
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.modifyUserClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.itemClick(callbackArg_0, 3);
                }
                break;
            }
            case 8: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.itemClick(callbackArg_0, 3);
                }
                break;
            }
            case 16: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.itemClick(callbackArg_0, 6);
                }
                break;
            }
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.itemClick(callbackArg_0, 2);
                }
                break;
            }
            case 14: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.itemClick(callbackArg_0, 5);
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.itemClick(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.modifyUserClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Ids 12 and 13 come from fun5Icon and mboundView13, so the fifth icon pair
                    // calls settingClick, and the later pairs pass 5 and 6 to itemClick.
                    model.settingClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.itemClick(callbackArg_0, 4);
                }
                break;
            }
            case 7: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.itemClick(callbackArg_0, 2);
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.itemClick(callbackArg_0, 1);
                }
                break;
            }
            case 17: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.itemClick(callbackArg_0, 6);
                }
                break;
            }
            case 15: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.itemClick(callbackArg_0, 5);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.userNameTv
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
