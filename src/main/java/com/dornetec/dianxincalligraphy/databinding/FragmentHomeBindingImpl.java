/*
 * Binds fragment_home to a HomeModel by locating seven views and attaching two click listeners
 * during the first full pass. Four of the views are found by id, while the root, the banner image
 * and the course heading are found by position. Each listener carries a source id, 1 or 2, and
 * calls back into _internalCallbackOnClick, which reads the current model at click time and routes
 * the click to it. Setting a model only records a dirty bit and asks for a rebind.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornetec.dianxincalligraphy.R;

/**
 * Binds the home fragment layout to a HomeModel. The banner image and the course heading send
 * their clicks to the model through _internalCallbackOnClick, tagged with a source id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This screen has no included layouts.
        sIncludes = null;
        // Only the ids listed here are looked up by id. Slots 0 to 2 hold the root, the banner
        // image and the heading, which are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeSrl, 3);
        sViewsWithIds.put(R.id.homeBtnRcv, 4);
        sViewsWithIds.put(R.id.homeRecommendRcv, 5);
        sViewsWithIds.put(R.id.homeCourseRcv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so slot 4 comes
        // first and slot 1 last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // The banner image's tag is cleared once it is placed; the same is done for the root and
        // the heading below.
        this.homeTopIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback200 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        mCallback201 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: starting from all ones, this leaves only 0x2, so the first
                // executeBindings attaches both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the model id this class also passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.HomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.HomeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only 0x1 is set, and executeBindings does not test that bit, so a new model brings a
            // pass that attaches nothing again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, matching the 0 local field count passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mModel when the click happens, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.homeTopIv.setOnClickListener(mCallback200);
            this.mboundView2.setOnClickListener(mCallback201);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.home.HomeModel model = mModel;
        // Unknown source ids match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // With no model set yet, a banner click is ignored.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.bannerClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg0JavaLangObjectNull) {
                        model.jumpToCourse(callbackArg_0.getContext());
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
