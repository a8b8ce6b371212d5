/*
 * Holds the concrete order-detail binding, which finds every view in one pass over the tree and
 * then refreshes only what changed, tracked as bits in mDirtyFlags. Bit 0x1 marks a title-view
 * change, 0x4 new order info, 0x8 a new activity and 0x10 a full refresh. The order-info and
 * activity setters OR in their bit and request a rebind. executeBindings then takes the mask under
 * the lock, clears it, writes the order's fields into the text views and passes the title text and
 * activity to the included title binding. Setting the model stores it but sets no bit and requests
 * nothing, and executeBindings never reads it.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dornetec.dianxincalligraphy.BR;
import com.dornetec.dianxincalligraphy.R;

@SuppressWarnings("unchecked")
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in total; the root at slot 0 contains the included view_title
        // layout, whose binding goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {7},
            new int[] {R.layout.view_title});
        // Views that have ids but no binding expressions are placed in slots 8 to 11; the bound
        // views take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_logo, 8);
        sViewsWithIds.put(R.id.company_name, 9);
        sViewsWithIds.put(R.id.trade_state, 10);
        sViewsWithIds.put(R.id.trade_partner, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-entry array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title binding, is observed as field 0, which is the id
        // onFieldChange switches on; the slots go in constructor order, for example slot 1 to
        // tradePrice and slot 7 to titleView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find bound views, leaving each view's tag free
        // for other use.
        this.createTime.setTag(null);
        this.faceValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNumber.setTag(null);
        this.paymentMethod.setTag(null);
        this.productDescription.setTag(null);
        // Registers the title binding as a child, so changes to it reach onFieldChange and it
        // binds as part of this binding.
        setContainedBinding(this.titleView);
        this.tradePrice.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Starts with a full refresh pending, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 overlaps every later check: 0x10 & 0x14
                // and 0x10 & 0x18 are both nonzero, so a full pass rewrites all order texts, the
                // title and the activity.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the nested title binding, so its views are rebuilt in the same pass.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either a nonzero local mask or unfinished work in the title binding.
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
        // Each known variable id goes to its typed setter through a cast, so a value of the wrong
        // type throws ClassCastException; an unknown id returns false, meaning the variable is not
        // part of this layout.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.mine.bought.detail.OrderDetailModel) variable);
        }
        else if (10 == variableId) {
            setOrderInfo((com.dornetec.dianxincalligraphy.entity.OrderEntity) variable);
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
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.mine.bought.detail.OrderDetailModel Model) {
        // Only stores the model; with no dirty bit, notification or rebind, a change here does not
        // refresh any view.
        this.mModel = Model;
    }

    @Override
    public void setOrderInfo(@Nullable com.dornetec.dianxincalligraphy.entity.OrderEntity OrderInfo) {
        // Stores the field before marking it dirty, so whichever pass clears the bit reads the new
        // value.
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(com.dornetec.dianxincalligraphy.BR.orderInfo);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dornetec.dianxincalligraphy.BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title binding so both share one lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; single-property changes return false
        // and mark nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the mask and clears it under the lock, so a setter that runs during this pass
            // sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderInfoPayItemName = null;
        com.dornetec.dianxincalligraphy.entity.OrderEntity orderInfo = mOrderInfo;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderInfoGetPayID = null;
        java.lang.String androidxDatabindingViewDataBindingUpdateProductDescriptionAndroidStringAppNameOrderInfoPayItemName = null;
        android.app.Activity activity = mActivity;
        java.lang.String orderInfoPayMoney = null;
        java.lang.String orderInfoPayData = null;
        int orderInfoPayType = 0;
        java.lang.String androidxDatabindingViewDataBindingUpdateCreateTimeOrderInfoPayData = null;
        java.lang.String androidxDatabindingViewDataBindingUpdatePaymentMethodAndroidStringAliPayAndroidStringWxPay = null;
        String androidxDatabindingViewDataBindingUpdateProductDescriptionAndroidStringPayTopIn = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderInfoGetPayMoney = null;
        boolean orderInfoPayTypeInt01 = false;

        // 0x14 matches new order info (0x4) or a full refresh (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null order, every string stays null and payType stays 0.
                if (orderInfo != null) {
                    // read orderInfo.payItemName
                    orderInfoPayItemName = orderInfo.getPayItemName();
                    // read orderInfo.PayID
                    androidxDatabindingViewDataBindingSafeUnboxOrderInfoGetPayID = orderInfo.getPayID();
                    // read orderInfo.payType
                    orderInfoPayType = orderInfo.getPayType();
                    // read orderInfo.payData
                    orderInfoPayData = orderInfo.getPayData();
                    // read orderInfo.payMoney
                    orderInfoPayMoney = orderInfo.getPayMoney();
                }


                // read @{@string/app_name + orderInfo.payItemName}
                androidxDatabindingViewDataBindingUpdateProductDescriptionAndroidStringAppNameOrderInfoPayItemName = productDescription.getResources().getString(R.string.app_name) + orderInfoPayItemName;
            // read orderInfo.payType == 1
            orderInfoPayTypeInt01 = (orderInfoPayType) == (1);
            if((dirtyFlags & 0x14L) != 0) {
                if(orderInfoPayTypeInt01) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read @{@string/app_name + orderInfo.payItemName + @string/payTopIn}
                androidxDatabindingViewDataBindingUpdateProductDescriptionAndroidStringPayTopIn = androidxDatabindingViewDataBindingUpdateProductDescriptionAndroidStringAppNameOrderInfoPayItemName + productDescription.getResources().getString(R.string.payTopIn);
                // read @{orderInfo.payType == 1?@string/aliPay:@string/wxPay}
                androidxDatabindingViewDataBindingUpdatePaymentMethodAndroidStringAliPayAndroidStringWxPay = ((orderInfoPayTypeInt01) ? (paymentMethod.getResources().getString(R.string.aliPay)) : (paymentMethod.getResources().getString(R.string.wxPay)));
                // read orderInfo.payMoney
                androidxDatabindingViewDataBindingSafeUnboxOrderInfoGetPayMoney = orderInfoPayMoney;
        }
        // The title text comes from a resource and is set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleView.setTitle(getRoot().getResources().getString(R.string.orderTitle));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The creation-time view shows the order's payData string as it is.
            TextViewBindingAdapter.setText(this.createTime, orderInfoPayData);
            // The face value and the trade price below show the same payMoney string.
            TextViewBindingAdapter.setText(this.faceValue, androidxDatabindingViewDataBindingSafeUnboxOrderInfoGetPayMoney);
            TextViewBindingAdapter.setText(this.orderNumber, androidxDatabindingViewDataBindingSafeUnboxOrderInfoGetPayID);
            // payType 1 selects the aliPay string, and any other value, including the 0 left when
            // the order is null, selects wxPay.
            TextViewBindingAdapter.setText(this.paymentMethod, androidxDatabindingViewDataBindingUpdatePaymentMethodAndroidStringAliPayAndroidStringWxPay);
            // The description joins three parts in this order: the app_name resource, the order's
            // payItemName and the payTopIn resource.
            TextViewBindingAdapter.setText(this.productDescription, androidxDatabindingViewDataBindingUpdateProductDescriptionAndroidStringPayTopIn);
            TextViewBindingAdapter.setText(this.tradePrice, androidxDatabindingViewDataBindingSafeUnboxOrderInfoGetPayMoney);
        }
        // 0x18 matches a new activity (0x8) or a full refresh (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleView.setActivity(activity);
        }
        // Runs any pending work in the title binding now, so the title and activity reach its
        // views in this same pass.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
