/*
 * Holds the concrete binding for the VIP payment screen: it maps 13 view slots, attaches three
 * click listeners and refreshes views from the bits in mDirtyFlags. The bits are 0x1 for a payFlag
 * LiveData change, 0x2 for the title view, 0x4 for a new model, 0x8 for a new VIP entity, 0x10 for
 * a new activity and 0x20 for a full refresh. The model's payFlag LiveData is observed and drives
 * the two checkboxes: AliPay is checked when the value is false or null, WeiXin when it is true.
 * The VIP entity supplies the title and price text. Each click arrives at
 * _internalCallbackOnClick, which calls changePayFlag(1), changePayFlag(2) or toPay(activity) on
 * the model.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.BR;
import com.dornetec.dianxincalligraphy.R;

@SuppressWarnings("unchecked")
public class ActivityPayBindingImpl extends ActivityPayBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; the included view_title layout inside root slot 0 takes slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {8},
            new int[] {R.layout.view_title});
        // Views with ids but no binding expressions are placed in slots 9 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chooseBg, 9);
        sViewsWithIds.put(R.id.orderPayMode, 10);
        sViewsWithIds.put(R.id.orderPaySlide, 11);
        sViewsWithIds.put(R.id.orderPaySlide1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener is created once and reused; every full refresh attaches the same instances
     * again.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: field 0 is the model's payFlag LiveData and field 1 is the title
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderPay.setTag(null);
        this.orderPayAliLL.setTag(null);
        this.orderPayCheckedAliPay.setTag(null);
        this.orderPayCheckedWeiXin.setTag(null);
        this.orderPayLayoutCheckedWeiXin.setTag(null);
        this.orderPayPrice.setTag(null);
        this.orderPayTitle.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // listeners
        mCallback11 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 is the
        // AliPay row, 2 the WeiXin row and 3 the pay button, as the assignments in executeBindings
        // show.
        mCallback12 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the full refresh it requests is what attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask checked later (0x25, 0x28, 0x20, 0x30), so a full
                // pass rewrites listeners, title, checkboxes, texts and the activity.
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
        // Unfinished work in the title binding also counts as pending.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a known variable id to its typed setter through a cast; an unknown id returns
        // false and stores nothing.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.pay.PayModel) variable);
        }
        else if (13 == variableId) {
            setVipEntity((com.dornetec.dianxincalligraphy.entity.VipEntity) variable);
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
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.pay.PayModel Model) {
        // Setting the model marks 0x4, so the next pass looks up the new model's payFlag and
        // observes it in place of the old one.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dornetec.dianxincalligraphy.BR.model);
        super.requestRebind();
    }

    @Override
    public void setVipEntity(@Nullable com.dornetec.dianxincalligraphy.entity.VipEntity VipEntity) {
        // Marks 0x8, so the title and price texts are read again from this entity.
        this.mVipEntity = VipEntity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dornetec.dianxincalligraphy.BR.vipEntity);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        // Marks 0x10, which only forwards the activity to the title binding; click handlers read
        // the current activity field when they run.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.dornetec.dianxincalligraphy.BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is always the payFlag LiveData registered in executeBindings, so the
                // cast matches what was registered.
                return onChangeModelPayFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPayFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelPayFlag, int fieldId) {
        // Only a whole-value change marks 0x1, and it returns true to trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        // A whole-object change of the title binding sets bit 0x2, which no mask in
        // executeBindings tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the mask and clears it under the lock, so bits set by setters during this pass
            // are left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelPayFlag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelPayFlagGetValue = false;
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.pay.PayModel model = mModel;
        java.lang.String androidxDatabindingViewDataBindingUpdateOrderPayTitleMVipEntityName = null;
        com.dornetec.dianxincalligraphy.entity.VipEntity vipEntity = mVipEntity;
        java.lang.String androidxDatabindingViewDataBindingUpdateOrderPayPriceMVipEntityMoneyStr = null;
        android.app.Activity activity = mActivity;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelPayFlagGetValueBooleanSafeUnboxOptionalAliPay = false;

        // 0x25 matches a payFlag value change (0x1), a new model (0x4) or a full refresh (0x20).
        if ((dirtyFlags & 0x25L) != 0) {


                // With a null model, payFlag stays null.
                if (model != null) {
                    // read model.payFlag
                    modelPayFlag = model.getPayFlag();
                }
                // Replaces whatever LiveData field 0 observed before with this one, or stops
                // observing when it is null; LiveData updates reach onFieldChange only once a
                // lifecycle owner is set.
                updateLiveDataRegistration(0, modelPayFlag);


                // read safeUnbox(model.payFlag.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelPayFlagGetValue = ViewDataBinding.safeUnbox(modelPayFlag != null ? modelPayFlag.getValue() : null);
                // read safeUnbox(!safeUnbox(model.payFlag.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxModelPayFlagGetValueBooleanSafeUnboxOptionalAliPay = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxModelPayFlagGetValue);
        }

        // 0x28 matches a new VIP entity (0x8) or a full refresh (0x20).
        if ((dirtyFlags & 0x28L) != 0) {



                // A null entity leaves the name and price strings null.
                if (vipEntity != null) {
                    // read vipEntity.name
                    androidxDatabindingViewDataBindingUpdateOrderPayTitleMVipEntityName = vipEntity.getName();
                    // read vipEntity.moneyStr
                    androidxDatabindingViewDataBindingUpdateOrderPayPriceMVipEntityMoneyStr = vipEntity.getMoneyStr();
                }
        }
        // Listeners and the resource title are attached only on a full refresh, not on every data
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.orderPay.setOnClickListener(mCallback12);
            this.orderPayAliLL.setOnClickListener(mCallback10);
            this.orderPayLayoutCheckedWeiXin.setOnClickListener(mCallback11);
            this.titleView.setTitle(getRoot().getResources().getString(R.string.payTitle));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The two boxes always show opposite states: a payFlag of true checks WeiXin and
            // unchecks AliPay, while false, or null after safeUnbox, checks AliPay.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.orderPayCheckedAliPay, androidxDatabindingViewDataBindingSafeUnboxModelPayFlagGetValueBooleanSafeUnboxOptionalAliPay);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.orderPayCheckedWeiXin, androidxDatabindingViewDataBindingSafeUnboxModelPayFlagGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Price and title text come only from the VIP entity, not from the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPayPrice, androidxDatabindingViewDataBindingUpdateOrderPayPriceMVipEntityMoneyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPayTitle, androidxDatabindingViewDataBindingUpdateOrderPayTitleMVipEntityName);
        }
        // 0x30 matches a new activity (0x10) or a full refresh (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

            this.titleView.setActivity(activity);
        }
        // Runs any pending work in the title binding in this same pass.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                final com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.pay.PayModel model = mModel;
                // model != null
                final boolean modelJavaLangObjectNull = model != null;



                // With no model set, a tap on the AliPay row does nothing.
                if (modelJavaLangObjectNull) {





                    // The AliPay row passes 1.
                    model.changePayFlag(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.pay.PayModel model = mModel;
                // model != null
                final boolean modelJavaLangObjectNull = model != null;



                // With no model set, a tap on the WeiXin row does nothing.
                if (modelJavaLangObjectNull) {





                    // The WeiXin row passes 2.
                    model.changePayFlag(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                final com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.pay.PayModel model = mModel;
                // The activity is read at click time and may be null; it is passed to toPay as it
                // is.
                final android.app.Activity activity = mActivity;
                // model != null
                final boolean modelJavaLangObjectNull = model != null;



                // With no model set, a tap on the pay button does nothing.
                if (modelJavaLangObjectNull) {





                    // toPay receives the activity read for this click, not the one last sent to
                    // the title binding.
                    model.toPay(activity);
                }
                break;
            }
        }
    }
}
