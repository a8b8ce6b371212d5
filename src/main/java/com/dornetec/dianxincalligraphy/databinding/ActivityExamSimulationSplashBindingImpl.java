/*
 * Connects the splash screen layout to an ExamSimulationSplashModel and an Activity. Only three
 * inputs drive view updates. The initial bit attaches the login button's click listener and sets
 * the title text. The activity is forwarded to the included title binding, and changes to that
 * binding are observed as local field 0. The model is not bound to any view; it is read only when
 * loginBtn is clicked, through _internalCallbackOnClick, which calls startExamClick with the
 * current activity.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.BR;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.generated.callback.OnClickListener;

public class ActivityExamSimulationSplashBindingImpl extends ActivityExamSimulationSplashBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is the login button, 2 is the included view_title, and 3 to
        // 9 are views found by id so the base class can expose them.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {2},
            new int[] {R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userIcon, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.cardTitle, 5);
        sViewsWithIds.put(R.id.cardText1, 6);
        sViewsWithIds.put(R.id.cardText2, 7);
        sViewsWithIds.put(R.id.cardText3, 8);
        sViewsWithIds.put(R.id.cardText4, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback76;

    public ActivityExamSimulationSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityExamSimulationSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the title binding, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[2]
            , (com.shehuan.niv.NiceImageView) bindings[3]
            );
        this.loginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // listeners
        mCallback76 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial bit. Both masks in executeBindings (0x8 and 0xc) include it,
                // so this one assignment reruns every update.
                mDirtyFlags = 0x8L;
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
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation.ExamSimulationSplashModel) variable);
        }
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation.ExamSimulationSplashModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in neither mask that executeBindings checks, so a new model only marks the
            // binding as pending. The click handler reads mModel when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0xc is 0x4 plus the initial bit, so a new activity reaches the title view on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleView.setLifecycleOwner(lifecycleOwner);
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
        // Only whole-object changes of the title binding set bit 0x1. executeBindingsOn still runs
        // the title's own work whether or not this bit is set.
        if (fieldId == BR._all) {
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
        // The bits are copied and cleared under the lock, so changes that arrive during this pass
        // schedule a new pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation.ExamSimulationSplashModel model = mModel;
        android.app.Activity activity = mActivity;

        if ((dirtyFlags & 0x8L) != 0) {

            this.loginBtn.setOnClickListener(mCallback76);
            this.titleView.setTitle(getRoot().getResources().getString(R.string.examSimulationSplashTitle));
        }
        // On the first pass the activity may still be null, and it is passed to the title view as
        // null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleView.setActivity(activity);
        }
        // Runs the title binding's pending work after the setters above, so it uses the values
        // just given.
        executeBindingsOn(titleView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // model
                com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation.ExamSimulationSplashModel model = mModel;
                // activity
                android.app.Activity activity = mActivity;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                // Without a model the click is ignored. The activity is read at click time and may
                // be null.
                if (modelJavaLangObjectNull) {




                    model.startExamClick(activity);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): model
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
