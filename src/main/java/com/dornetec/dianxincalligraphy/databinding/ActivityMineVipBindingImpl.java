/*
 * Binds the VIP screen layout to a MineVipModel, an Activity and an isVip flag, keeping the
 * screen's views and its three included layouts in step with the model's LiveData fields. Setters
 * and LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits and pushes only the affected values into the views. User
 * edits flow back the other way: inverse listeners write the two text fields and the checked state
 * of the two VIP items into the model's LiveData. A vipBtn click reaches the model's toJumpPay
 * through mCallback1.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel;

/**
 * Implements the click Listener interface so that mCallback1 can forward vipBtn clicks back into
 * _internalCallbackOnClick.
 */
public class ActivityMineVipBindingImpl extends ActivityMineVipBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    /**
     * Describes the includes for the 12 bound view slots: root view 0 hosts the title layout in
     * slot 5, and view 1 hosts two copies of the VIP item layout in slots 6 and 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Inverse listeners last attached to the two VIP items. setBindingInverseListener receives
     * them as the old value so it can swap in the current listener, and executeBindings refreshes
     * them after each full pass.
     */
    private InverseBindingListener mOldEventChecked1189768375;
    private InverseBindingListener mOldEventChecked1606875463;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {5},
            new int[] {com.dornetec.dianxincalligraphy.R.layout.view_title});
        sIncludes.setIncludes(1, 
            new String[] {"view_vip_item", "view_vip_item"},
            new int[] {6, 7},
            new int[] {com.dornetec.dianxincalligraphy.R.layout.view_vip_item,
                com.dornetec.dianxincalligraphy.R.layout.view_vip_item});
        // Views that have ids but no binding expressions; mapBindings places them in slots 8 to
        // 11, after the tagged and included views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornetec.dianxincalligraphy.R.id.mineBg1, 8);
        sViewsWithIds.put(com.dornetec.dianxincalligraphy.R.id.vipUserIcon, 9);
        sViewsWithIds.put(com.dornetec.dianxincalligraphy.R.id.vipChooseTitle, 10);
        sViewsWithIds.put(com.dornetec.dianxincalligraphy.R.id.vipImg, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Click listener for vipBtn, created with source id 1. It calls back into
     * _internalCallbackOnClick, which does not check the id because this is the only callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point: mapBindings walks the root's view tree and fills a 12-slot array, which
     * the private constructor then splits into typed fields.
     */
    public ActivityMineVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMineVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable field ids, 0 through 7. These match the cases
        // handled in onFieldChange and the low eight bits of the flag mapping.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[8]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.dornetec.dianxincalligraphy.databinding.ViewVipItemBinding) bindings[6]
            , (com.dornetec.dianxincalligraphy.databinding.ViewVipItemBinding) bindings[7]
            , (com.shehuan.niv.NiceImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate bound views during mapping; the root gets its
        // binding tag from setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers each included binding as a child of this one so its pending work is tied to
        // this binding.
        setContainedBinding(this.titleView);
        this.vipBtn.setTag(null);
        setContainedBinding(this.vipItem1);
        setContainedBinding(this.vipItem2);
        this.vipUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        // Starts the first full bind. The field initializer's all-ones value is replaced here by
        // the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 11 (0x800) is part of every mask tested in executeBindings. This one bit
                // therefore forces every value to be recomputed and the one-time listener and
                // title setup to run. The children are invalidated separately because their flags
                // live in their own bindings.
                mDirtyFlags = 0x800L;
        }
        titleView.invalidateAll();
        vipItem1.invalidateAll();
        vipItem2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or any of its three included bindings still has unapplied
        // changes. The binding's own flags are checked first, under the lock that guards them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        if (vipItem1.hasPendingBindings()) {
            return true;
        }
        if (vipItem2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by id to its typed setter; the ids are the same ones each setter
        // passes to notifyPropertyChanged. An unknown id returns false so the caller can tell the
        // variable is not part of this layout. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel) variable);
        }
        else if (7 == variableId) {
            setIsVip((java.lang.Boolean) variable);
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
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel Model) {
        // Flag 8 (0x100) is part of each model-related mask in executeBindings. A new model
        // therefore makes the next pass re-read all five of its LiveData fields and re-register an
        // observer on each of them.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsVip(@Nullable java.lang.Boolean IsVip) {
        // Flag 9 (0x200), combined with full refresh, only drives the text color of mboundView3.
        this.mIsVip = IsVip;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        // Flag 10 (0x400) only drives the activity passed to the title view.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included bindings as well, so LiveData observation in them
        // follows the same lifecycle as in this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        vipItem1.setLifecycleOwner(lifecycleOwner);
        vipItem2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to the flag bit with the same index. For ids 3 to 7, that link
        // comes from the updateLiveDataRegistration calls in executeBindings. Returning true marks
        // a change that needs a rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVipItem1((com.dornetec.dianxincalligraphy.databinding.ViewVipItemBinding) object, fieldId);
            case 1 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
            case 2 :
                return onChangeVipItem2((com.dornetec.dianxincalligraphy.databinding.ViewVipItemBinding) object, fieldId);
            case 3 :
                return onChangeModelVipItem1((androidx.lifecycle.MutableLiveData<com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel.VipItem>) object, fieldId);
            case 4 :
                return onChangeModelVipUserNameTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelVipUserInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelVipChooseFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelVipItem2((androidx.lifecycle.MutableLiveData<com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel.VipItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipItem1(com.dornetec.dianxincalligraphy.databinding.ViewVipItemBinding VipItem1, int fieldId) {
        // Only fieldId 0, which signals that the whole object changed, sets the bit; other
        // property ids of the child are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipItem2(com.dornetec.dianxincalligraphy.databinding.ViewVipItemBinding VipItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVipItem1(androidx.lifecycle.MutableLiveData<com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel.VipItem> ModelVipItem1, int fieldId) {
        // A LiveData change arrives with fieldId 0, so every new value of model.vipItem1 sets bit
        // 3 (0x8). The four handlers below follow the same pattern for bits 4 to 7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVipUserNameTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVipUserNameTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVipUserInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVipUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVipChooseFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVipChooseFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVipItem2(androidx.lifecycle.MutableLiveData<com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel.VipItem> ModelVipItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives while this pass
        // runs then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelVipUserNameTvGetValue = null;
        java.lang.String androidTextViewBindingAdapterGetTextStrMboundView3 = null;
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel.VipItem modelVipItem1GetValue = null;
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel.VipItem modelVipItem2GetValue = null;
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel model = mModel;
        java.lang.Boolean modelVipChooseFlagGetValue = null;
        android.app.Activity activity = mActivity;
        boolean modelVipChooseFlagRead = false;
        androidx.lifecycle.MutableLiveData<com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel.VipItem> modelVipItem1 = null;
        java.lang.Boolean isVip = mIsVip;
        int colorGray999MboundView3AndroidColorDarkOrangeMboundView3AndroidColorGray999 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVipUserNameTv = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVipUserInfo = null;
        androidx.lifecycle.MutableLiveData<com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel.VipItem> modelVipItem2 = null;
        boolean isVipBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelVipChooseFlag = null;

        // 0x9f8 combines bits 3 to 8 with bit 11, that is, any change touching the model or its
        // LiveData fields. When none of them is set, the locals below stay null and the model
        // blocks are skipped.
        if ((dirtyFlags & 0x9f8L) != 0) {


            // 0x908 is model.vipItem1 (0x8), model (0x100) and full refresh (0x800). The same
            // pattern repeats below with 0x10, 0x20, 0x40 and 0x80 for the other fields.
            if ((dirtyFlags & 0x908L) != 0) {

                    if (model != null) {
                        // read model.vipItem1
                        modelVipItem1 = model.getVipItem1();
                    }
                    // Registering at id 3 routes later changes to onChangeModelVipItem1. Passing
                    // null, when the model or the field is missing, drops any earlier registration
                    // at that id.
                    updateLiveDataRegistration(3, modelVipItem1);


                    if (modelVipItem1 != null) {
                        // read model.vipItem1.getValue()
                        modelVipItem1GetValue = modelVipItem1.getValue();
                    }
            }
            if ((dirtyFlags & 0x910L) != 0) {

                    if (model != null) {
                        // read model.vipUserNameTv
                        modelVipUserNameTv = model.getVipUserNameTv();
                    }
                    updateLiveDataRegistration(4, modelVipUserNameTv);


                    if (modelVipUserNameTv != null) {
                        // read model.vipUserNameTv.getValue()
                        modelVipUserNameTvGetValue = modelVipUserNameTv.getValue();
                    }
            }
            if ((dirtyFlags & 0x920L) != 0) {

                    if (model != null) {
                        // read model.vipUserInfo
                        modelVipUserInfo = model.getVipUserInfo();
                    }
                    updateLiveDataRegistration(5, modelVipUserInfo);


                    // The vipUserInfo value is shown in mboundView3. vipUserName shows
                    // vipUserNameTv instead.
                    if (modelVipUserInfo != null) {
                        // read model.vipUserInfo.getValue()
                        androidTextViewBindingAdapterGetTextStrMboundView3 = modelVipUserInfo.getValue();
                    }
            }
            // safeUnbox turns a null flag into false, so a missing model, LiveData or value makes
            // modelVipChooseFlagRead true. Example: a flag of true gives false here, so vipItem1
            // ends up unchecked while vipItem2 receives true.
            if ((dirtyFlags & 0x940L) != 0) {

                    if (model != null) {
                        // read model.vipChooseFlag
                        modelVipChooseFlag = model.getVipChooseFlag();
                    }
                    updateLiveDataRegistration(6, modelVipChooseFlag);


                    if (modelVipChooseFlag != null) {
                        // read model.vipChooseFlag.getValue()
                        modelVipChooseFlagGetValue = modelVipChooseFlag.getValue();
                    }


                    // read !model.vipChooseFlag.getValue()
                    modelVipChooseFlagRead = !androidx.databinding.ViewDataBinding.safeUnbox(modelVipChooseFlagGetValue);
            }
            if ((dirtyFlags & 0x980L) != 0) {

                    if (model != null) {
                        // read model.vipItem2
                        modelVipItem2 = model.getVipItem2();
                    }
                    updateLiveDataRegistration(7, modelVipItem2);


                    if (modelVipItem2 != null) {
                        // read model.vipItem2.getValue()
                        modelVipItem2GetValue = modelVipItem2.getValue();
                    }
            }
        }
        // 0xa00 is isVip (0x200) plus full refresh (0x800), and a null isVip unboxes to false.
        // Example: isVip true picks darkOrange, while false or null picks gray999; the color is
        // applied further down as mboundView3's text color.
        if ((dirtyFlags & 0xa00L) != 0) {

                // read safeUnbox(isVip)
                isVipBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isVip);
            if ((dirtyFlags & 0xa00L) != 0) {
                if (isVipBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read safeUnbox(isVip) ? @color/darkOrange : @color/gray999
                if (isVipBoolean) {
                    colorGray999MboundView3AndroidColorDarkOrangeMboundView3AndroidColorGray999 = getColorFromResource(mboundView3, R.color.darkOrange);
                } else {
                    colorGray999MboundView3AndroidColorDarkOrangeMboundView3AndroidColorGray999 = getColorFromResource(mboundView3, R.color.gray999);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x920L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, androidTextViewBindingAdapterGetTextStrMboundView3);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // api target 1

            this.mboundView3.setTextColor(colorGray999MboundView3AndroidColorDarkOrangeMboundView3AndroidColorGray999);
        }
        // One-time setup that runs only on a full refresh: text watchers that feed edits back to
        // the model, the title string, the button's click listener and the inverse listeners on
        // both VIP items. None of these depend on variables, so later partial passes leave them
        // attached.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            // The title comes from string resources, not from any bound variable.
            this.titleView.setTitle(this.getRoot().getResources().getString(R.string.mineVipTitle));
            this.vipBtn.setOnClickListener(mCallback1);
            setBindingInverseListener(this.vipItem1, mOldEventChecked1606875463, vipItem1checked);
            setBindingInverseListener(this.vipItem2, mOldEventChecked1189768375, vipItem2checked);
            TextViewBindingAdapter.setTextWatcher(this.vipUserName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, vipUserNameandroidTextAttrChanged);
        }
        // 0xc00 is activity (0x400) plus full refresh. A null activity is passed through to the
        // title view unchanged.
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1

                // read titleView.setActivity(activity)
                titleView.setActivity(activity);
        }
        // vipItem1 gets the negated, unboxed flag, while vipItem2 gets the raw Boolean, which may
        // be null. As a result, the two items show opposite checked states whenever the flag is
        // non-null.
        if ((dirtyFlags & 0x940L) != 0) {
            // api target 1

                // read vipItem1.setChecked(!model.vipChooseFlag.getValue())
                vipItem1.setChecked(modelVipChooseFlagRead);
                // read vipItem2.setChecked(model.vipChooseFlag.getValue())
                vipItem2.setChecked(modelVipChooseFlagGetValue);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            // api target 1

                // read vipItem1.setVipItem(model.vipItem1.getValue())
                vipItem1.setVipItem(modelVipItem1GetValue);
        }
        if ((dirtyFlags & 0x980L) != 0) {
            // api target 1

                // read vipItem2.setVipItem(model.vipItem2.getValue())
                vipItem2.setVipItem(modelVipItem2GetValue);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the text already matches.
        // This stops a value just written back by the inverse listener from re-triggering the
        // watcher in a loop.
        if ((dirtyFlags & 0x910L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.vipUserName, modelVipUserNameTvGetValue);
        }
        // Remembered after the setup above so that the next full pass hands these same instances
        // to setBindingInverseListener as the old listeners.
        if ((dirtyFlags & 0x800L) != 0) {
            mOldEventChecked1606875463 = vipItem1checked;
            mOldEventChecked1189768375 = vipItem2checked;
        }
        // The children run last so they bind the item, checked and activity values that were set
        // on them during this pass.
        executeBindingsOn(titleView);
        executeBindingsOn(vipItem1);
        executeBindingsOn(vipItem2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel model = mModel;
        // activity
        android.app.Activity activity = mActivity;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A click with no model does nothing; a null activity is still passed to toJumpPay.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.toJumpPay(activity);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher attached to mboundView3 during full refresh. It copies the
        // view's current text into model.vipUserInfo and drops the edit when the model or that
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of model.vipUserInfo.getValue()
            java.lang.String androidTextViewBindingAdapterGetTextStrMboundView3 = TextViewBindingAdapter.getTextString(mboundView3);
                // is model.vipUserInfo != null
                boolean vipUserInfoModelJavaLangObjectNull = false;
                // is model != null
                boolean modelJavaLangObjectNull = false;
                // model.vipUserInfo
                MutableLiveData<java.lang.String> vipUserInfoModel = null;
                // model
                MineVipModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    vipUserInfoModel = model.getVipUserInfo();

                    vipUserInfoModelJavaLangObjectNull = (vipUserInfoModel) != (null);
                    if (vipUserInfoModelJavaLangObjectNull) {


                        vipUserInfoModel.setValue(((java.lang.String) (androidTextViewBindingAdapterGetTextStrMboundView3)));
                    }
                }
        }
    };
    /**
     * Performs the same write-back for vipUserName into model.vipUserNameTv, with the same null
     * checks on the model and its LiveData.
     */
    private InverseBindingListener vipUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.vipUserNameTv.getValue()
            java.lang.String androidTextViewBindingAdapterGetTextStrVipUserName = TextViewBindingAdapter.getTextString(vipUserName);
                // is model.vipUserNameTv != null
                boolean modelVipUserNameTvvalueModelJavaLangObjectNull = false;
                // is model != null
                boolean modelVipUserNameTvModelJavaLangObjectNull = false;
                // model.vipUserNameTv
                MutableLiveData<java.lang.String> modelVipUserNameTv = null;
                // model
                MineVipModel model = mModel;


                modelVipUserNameTvModelJavaLangObjectNull = (model) != (null);
                if (modelVipUserNameTvModelJavaLangObjectNull) {




                    modelVipUserNameTv = model.getVipUserNameTv();

                    modelVipUserNameTvvalueModelJavaLangObjectNull = (modelVipUserNameTv) != (null);
                    if (modelVipUserNameTvvalueModelJavaLangObjectNull) {


                        modelVipUserNameTv.setValue(((java.lang.String) (androidTextViewBindingAdapterGetTextStrVipUserName)));
                    }
                }
        }
    };
    /**
     * Fires when vipItem1 reports a change to its checked property; the constructor argument names
     * that property id. Storing the negation keeps the flag's meaning: checking vipItem1 stores
     * false, and the next pass reflects that by unchecking vipItem2.
     */
    private ViewDataBinding.PropertyChangedInverseListener vipItem1checked = new ViewDataBinding.PropertyChangedInverseListener(3) {
        @Override
        public void onChange() {
            // Inverse of !model.vipChooseFlag.getValue()
            java.lang.Boolean vipItem1Checked = vipItem1.getChecked();
            // is model.vipChooseFlag != null
            boolean modelVipChooseFlagvalueModelJavaLangObjectNull = false;
            // is model != null
            boolean modelVipChooseFlagModelJavaLangObjectNull = false;
            // model.vipChooseFlag
            MutableLiveData<java.lang.Boolean> modelVipChooseFlag = null;
            // model
            MineVipModel model = mModel;


            modelVipChooseFlagModelJavaLangObjectNull = (model) != (null);
            if (modelVipChooseFlagModelJavaLangObjectNull) {




                modelVipChooseFlag = model.getVipChooseFlag();

                modelVipChooseFlagvalueModelJavaLangObjectNull = (modelVipChooseFlag) != (null);
                if (modelVipChooseFlagvalueModelJavaLangObjectNull) {


                    modelVipChooseFlag.setValue(!vipItem1Checked);
                }
            }
        }
    };
    /**
     * Mirrors vipItem1checked for vipItem2 but stores the checked value unchanged. Checking
     * vipItem2 stores true, and the next pass then unchecks vipItem1.
     */
    private ViewDataBinding.PropertyChangedInverseListener vipItem2checked = new ViewDataBinding.PropertyChangedInverseListener(3) {
        @Override
        public void onChange() {
            // Inverse of model.vipChooseFlag.getValue()
            java.lang.Boolean vipItem2Checked = vipItem2.getChecked();
            // is model.vipChooseFlag != null
            boolean modelVipChooseFlagvalueModelJavaLangObjectNull = false;
            // is model != null
            boolean modelVipChooseFlagModelJavaLangObjectNull = false;
            // model.vipChooseFlag
            MutableLiveData<java.lang.Boolean> modelVipChooseFlag = null;
            // model
            MineVipModel model = mModel;


            modelVipChooseFlagModelJavaLangObjectNull = (model) != (null);
            if (modelVipChooseFlagModelJavaLangObjectNull) {



                modelVipChooseFlag = model.getVipChooseFlag();

                modelVipChooseFlagvalueModelJavaLangObjectNull = (modelVipChooseFlag) != (null);
                if (modelVipChooseFlagvalueModelJavaLangObjectNull) {


                    modelVipChooseFlag.setValue(((java.lang.Boolean) (vipItem2Checked)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipItem1
        flag 1 (0x2L): titleView
        flag 2 (0x4L): vipItem2
        flag 3 (0x8L): model.vipItem1
        flag 4 (0x10L): model.vipUserNameTv
        flag 5 (0x20L): model.vipUserInfo
        flag 6 (0x40L): model.vipChooseFlag
        flag 7 (0x80L): model.vipItem2
        flag 8 (0x100L): model
        flag 9 (0x200L): isVip
        flag 10 (0x400L): activity
        flag 11 (0x800L): null
        flag 12 (0x1000L): safeUnbox(isVip) ? @color/darkOrange : @color/gray999
        flag 13 (0x2000L): safeUnbox(isVip) ? @color/darkOrange : @color/gray999
    flag mapping end*/
}
