/*
 * Binds activity_web by placing its root, the included title binding and the WebView into a
 * three-slot array, then pushing the activity and title it holds down into the included title
 * binding. Each setter records a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, forwards only the values whose bits are set, and then runs the
 * title binding's own pending work. The include shares this binding's invalidation, pending check
 * and lifecycle owner, so both refresh together.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_web. The title and activity go into the included title layout; the WebView is
 * found by id and the model is only stored.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the view_title include, 2 the WebView. The
        // include entry says the layout in slot 0 includes view_title at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.dornetec.dianxincalligraphy.R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView is found by its id and stored at slot 2.
        sViewsWithIds.put(com.dornetec.dianxincalligraphy.R.id.webView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private  long mDirtyFlags = -1L;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field id, id 0, for watching the included title binding in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child binding so its changes come back through onFieldChange.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes both values even when neither setter was
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass, because executeBindings tests 0x14 and
                // 0x18 and both contain it.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so the coming pass rebinds its own views and not only
        // the values handed to it.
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
        // A change waiting only in the included binding still counts as pending here.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged; any other id stores
        // nothing and returns false.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.web.WebModel) variable);
        }
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (12 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.web.WebModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only bit 0x4 is set, so unless something else is dirty the next pass forwards the
            // activity alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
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
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        if (fieldId == com.dornetec.dianxincalligraphy.BR._all) {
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
            // Copying and clearing in one locked step means a setter called while views are being
            // bound sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = mActivity;
        java.lang.String title = mTitle;

        // Example: after setActivity alone the flags are 0x4. 0x4 & 0x14 is nonzero, so the
        // activity is sent, while 0x4 & 0x18 is zero, so the title is not.
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleView.setActivity(activity);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleView.setTitle(title);
        }
        // Runs the include's pending bindings inside this pass, so the values just handed to it
        // reach its views now.
        executeBindingsOn(titleView);
    }
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): model
        flag 2 (0x4L): activity
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
