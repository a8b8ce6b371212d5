/*
 * Turns a VIP plan object and a checked flag into the row's views. Each setter records which input
 * changed as a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock and writes only the views that depend on them. The toggle's state
 * flows both ways: the checked value is pushed into the toggle, and a tap comes back through the
 * inverse listener into setChecked. The listener itself is attached only on the first full pass,
 * which invalidateAll starts from the constructor.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Binds view_vip_item: the plan's name, price and days, and the toggle kept in two-way sync with
 * the checked variable, so an including layout hears a tap as a change of checked.
 */
public class ViewVipItemBindingImpl extends ViewVipItemBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no views known only by an
     * id; all five bound views are found by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // listeners
    // Inverse Binding Event Handlers
    /**
     * A tap on the toggle is written into the checked variable, whose setter notifies the binding
     * that includes this one.
     */
    private InverseBindingListener vipItemandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of checked
            //         is setChecked((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = vipItem.isChecked();
            // Reads the toggle's current state and stores it through setChecked. That setter marks
            // bit 0x1 dirty and notifies property id 3, which lets a binding holding a two-way
            // link on checked see the tap.
            setChecked(((java.lang.Boolean) (callbackArg_0)));
        }
    };

    public ViewVipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of five views; the constructor below casts
        // each index to its widget type, so the count and the indexes must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewVipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the views, then setRootTag ties this
        // binding to root.
        this.vipItem.setTag(null);
        this.vipItemDays.setTag(null);
        this.vipItemLL.setTag(null);
        this.vipItemPrice.setTag(null);
        this.vipItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks the initial pass. It overlaps both masks used in executeBindings
                // (0x4 & 0x5 = 0x4, 0x4 & 0x6 = 0x4), so the first pass writes checked, the three
                // texts and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending while any dirty bit is left; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 14 are the same ids that setChecked and setVipItem pass to notifyPropertyChanged.
        // Any other id leaves everything untouched and returns false.
        if (3 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setVipItem((com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel.VipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        // The field is written before the lock, but the dirty bit is set inside it, so a
        // concurrent executeBindings either sees the bit or leaves it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVipItem(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel.VipItem VipItem) {
        this.mVipItem = VipItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the dirty bits and clears them in one step, so a setter that
            // runs during binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.MineVipModel.VipItem vipItem = mVipItem;
        java.lang.String vipItemName = null;
        java.lang.String vipItemPrice = null;
        java.lang.String vipItemDays = null;

        // Mask 0x5 fires on a change of checked or on the first pass; safeUnbox turns a null
        // checked into false.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null vipItem leaves all three strings null, and those nulls are then handed to
                // the text views.
                if (vipItem != null) {
                    // read vipItem.name
                    vipItemName = vipItem.getName();
                    // read vipItem.price
                    vipItemPrice = vipItem.getPrice();
                    // read vipItem.days
                    vipItemDays = vipItem.getDays();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vipItem, androidxDatabindingViewDataBindingSafeUnboxChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the first pass (bit 0x4). It attaches the inverse listener and no plain
            // change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.vipItem, (android.widget.CompoundButton.OnCheckedChangeListener)null, vipItemandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipItemDays, vipItemDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipItemPrice, vipItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipItemTitle, vipItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): vipItem
        flag 2 (0x4L): null
    flag mapping end*/
}
