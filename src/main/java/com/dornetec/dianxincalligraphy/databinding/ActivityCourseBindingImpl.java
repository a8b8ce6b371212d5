/*
 * Binds the course screen layout to a course model and a host activity, shows or hides views from
 * the model's landscape flag, and sends three clicks back to the model. Setters and LiveData
 * observers set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears
 * those bits, then updates only the views those bits cover. The included title layout has its own
 * binding, which is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one. The constructor must end with invalidateAll so the first pass installs
 * the listeners and the title text.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornetec.dianxincalligraphy.R;

public class ActivityCourseBindingImpl extends ActivityCourseBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    /**
     * Eight binding slots, with slot 6 holding the title layout included in the root at slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * courseBanner has an id but no expressions, so it is mapped to slot 7 only so it can be
     * handed to the parent constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {6},
            new int[] {com.dornetec.dianxincalligraphy.R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.courseBanner, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback16;

    /**
     * mapBindings walks the inflated tree and fills an array of 8 views, indexed as set up in the
     * static block.
     */
    public ActivityCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the title binding and field 1 is
        // the model's landscape-flag LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[6]
            );
        // Layout tags used to locate these views are cleared once each view is held in a field.
        this.courseRcv.setTag(null);
        this.courseScreen.setTag(null);
        this.courseTipBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Makes this the title binding's container, so the title binding's rebind requests and
        // whole-object changes come back through local field 0.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // listeners
        mCallback15 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and this replaces the all-ones starting value: 0x10
                // alone means "everything", and every mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set on another thread is seen here.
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
        // Id 9 stores the model and id 1 the activity; any other id returns false.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.course.CourseModel) variable);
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
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.course.CourseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes the next pass read the landscape LiveData from the new model and move
            // its observer there.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 only drives handing the activity to the title binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title binding observes LiveData with the same owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to setContainedBinding or updateLiveDataRegistration;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
            case 1 :
                return onChangeModelScreenLandscapeFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        switch (fieldId) {
            case com.dornetec.dianxincalligraphy.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelScreenLandscapeFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelScreenLandscapeFlag, int fieldId) {
        switch (fieldId) {
            // Only whole-object changes (BR._all) count, which is the id LiveData updates arrive
            // with.
            case com.dornetec.dianxincalligraphy.BR._all: {
                synchronized(this) {
                        // Bit 0x2 falls inside mask 0x16, so a new flag value re-runs the
                        // visibility block.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornetec.dianxincalligraphy.ui.main.frag.home.course.CourseModel model = mModel;
        android.app.Activity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelScreenLandscapeFlag = null;
        boolean modelScreenLandscapeFlagGetValue = false;
        int modelScreenLandscapeFlagViewGONEViewVISIBLE = 0;
        int modelScreenLandscapeFlagViewVISIBLEViewGONE = 0;

        // 0x16 is full invalidation (0x10), a new model (0x4) or a new flag value (0x2).
        if ((dirtyFlags & 0x16L) != 0) {

                if (model != null) {
                    // read model.screenLandscapeFlag
                    modelScreenLandscapeFlag = model.getScreenLandscapeFlag();
                }
                // Points local field 1's observer at the current LiveData; with a null model this
                // passes null and drops the old observation, so a replaced model stops driving the
                // views.
                updateLiveDataRegistration(1, modelScreenLandscapeFlag);


                // safeUnbox turns a null Boolean into false, so a missing model, LiveData or value
                // all count as not landscape.
                if (modelScreenLandscapeFlag != null) {
                    // read model.screenLandscapeFlag.getValue()
                    modelScreenLandscapeFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelScreenLandscapeFlag.getValue());
                }
                if(modelScreenLandscapeFlagGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }


                // read model.screenLandscapeFlag.getValue() ? View.GONE : View.VISIBLE
                modelScreenLandscapeFlagViewGONEViewVISIBLE = ((modelScreenLandscapeFlagGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.screenLandscapeFlag.getValue() ? View.VISIBLE : View.GONE
                modelScreenLandscapeFlagViewVISIBLEViewGONE = ((modelScreenLandscapeFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Example: flag true hides the list, courseScreen, the tip background, mboundView2 and
            // the title bar, and only mboundView5 shows; flag false or null gives the reverse.
            this.courseRcv.setVisibility(modelScreenLandscapeFlagViewGONEViewVISIBLE);
            this.courseScreen.setVisibility(modelScreenLandscapeFlagViewGONEViewVISIBLE);
            this.courseTipBg.setVisibility(modelScreenLandscapeFlagViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(modelScreenLandscapeFlagViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(modelScreenLandscapeFlagViewVISIBLEViewGONE);
            this.titleView.getRoot().setVisibility(modelScreenLandscapeFlagViewGONEViewVISIBLE);
        }
        // Listeners and the title string never change, so they are set only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.courseScreen.setOnClickListener(mCallback15);
            this.mboundView2.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback17);
            this.titleView.setTitle(getRoot().getResources().getString(R.string.courseTitle));
        }
        // 0x18 is full invalidation or a new activity.
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleView.setActivity(activity);
        }
        // Runs the title binding's pending work in this same pass.
        executeBindingsOn(titleView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.home.course.CourseModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is read once into model, so the null check and the call use the same object even
        // if setModel runs between them; a null model makes every click do nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Source 1 is mboundView2.
                    model.changeScreenOr(true);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.changeScreenOr(true);
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Source 3 is mboundView5, the only one of these views shown when the flag is
                    // true, so it passes false.
                    model.changeScreenOr(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
