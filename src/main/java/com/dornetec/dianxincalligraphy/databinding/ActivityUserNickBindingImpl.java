/*
 * Binds a layout with an editable text field, two clickable views and an included title to a
 * UserNickModel and an Activity through Android data binding. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose masks match. Text typed into nickEt is written back to the
 * model's getNickEt LiveData by an inverse listener, and the two clickable views reach clearClick
 * and submitClick through numbered callbacks. Invalidation, pending checks, lifecycle owner and
 * execution are all passed on to the included title binding.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dornetec.dianxincalligraphy.BR;
import com.dornetec.dianxincalligraphy.R;

/**
 * Implements the callback Listener so that the click callbacks created in the constructor can call
 * back into _internalCallbackOnClick with their source id.
 */
public class ActivityUserNickBindingImpl extends ActivityUserNickBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the casts in the private constructor: 0 is the root, 1 nickEt, 2
        // the image view, 3 the text view and 4 the included view_title binding, which is attached
        // under the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {4},
            new int[] {com.dornetec.dianxincalligraphy.R.layout.view_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private InverseBindingListener nickEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when nickEt's text changes and copies the current text into model.getNickEt(). The
        // edit is dropped if either the model or its LiveData is null. The LiveData change comes
        // back through onFieldChange case 0 and a rebind. The adapter's setText leaves the field
        // alone when its text is already equal, so this round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of model.getNickEt()
            //         is model.getNickEt().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nickEt);
            // localize variables for thread safety
            // model.getNickEt()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelNickEt = null;
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.nick.UserNickModel model = mModel;

            // model.getNickEt() != null
            boolean modelNickEtJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.getNickEt()
                modelNickEt = model.getNickEt();

                // model.getNickEt() != null
                modelNickEtJavaLangObjectNull = (modelNickEt) != (null);
                if (modelNickEtJavaLangObjectNull) {


                    modelNickEt.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits of pending work: 0x1 nick LiveData changed, 0x2 title binding changed, 0x4 model
     * replaced, 0x8 activity replaced, 0x10 full refresh. The field starts with all bits set, but
     * the constructor's invalidateAll overwrites that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserNickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array with the tagged views
        // and the included binding, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserNickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: id 0 for the nick LiveData and id 1 for the
        // title binding, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nickEt.setTag(null);
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // listeners
        mCallback18 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass. Until it runs, no listeners are attached and no model
        // text is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x10 is part of every mask
                // tested in executeBindings and so covers any narrower pending bit.
                mDirtyFlags = 0x10L;
        }
        // The included title is invalidated too, so that a full refresh also redraws it.
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending when only the included title has work, because executeBindings
        // runs it.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 routes to setModel and id 1 to setActivity. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.nick.UserNickModel) variable);
        }
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which lies inside mask 0x15. The next pass therefore rereads getNickEt, moves
     * the LiveData observation to the new instance and refreshes nickEt. A null model clears the
     * field and stops the observation.
     */
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.nick.UserNickModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches only mask 0x18, so replacing the activity just sends it again to the title
     * binding. Click case 2 reads mActivity itself at click time.
     */
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that the included title binding observes its LiveData with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under. A true result makes the base
        // class schedule a rebind, and a false result leaves the views untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNickEt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewTitle((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNickEt(androidx.lifecycle.MutableLiveData<java.lang.String> ModelNickEt, int fieldId) {
        // Only BR._all notifications mark bit 0x1. Any other field id is ignored and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitle(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding ViewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes that arrive while views
        // are being updated set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNickEtGetValue = null;
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.nick.UserNickModel model = mModel;
        android.app.Activity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelNickEt = null;

        // 0x15 covers a nick LiveData change (0x1), a new model (0x4) or a full refresh (0x10).
        // For example, after only setModel the flags are 0x4: 0x4 & 0x15 = 0x4, so this block
        // runs, while 0x4 & 0x18 = 0 skips the activity step.
        if ((dirtyFlags & 0x15L) != 0) {



                if (model != null) {
                    // read model.getNickEt()
                    modelNickEt = model.getNickEt();
                }
                // Re-registers local field 0 on whatever LiveData the current model returns.
                // Passing null when there is no model stops observing the previous instance.
                updateLiveDataRegistration(0, modelNickEt);


                if (modelNickEt != null) {
                    // read model.getNickEt().getValue()
                    modelNickEtGetValue = modelNickEt.getValue();
                }
        }
        // Click listeners, the text watcher and the title string are set only on a full refresh,
        // because none of them depends on the model or the activity.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback19);
            // Only the after-change inverse listener is installed, and it feeds edits back into
            // the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickEtandroidTextAttrChanged);
            this.viewTitle.setTitle(getRoot().getResources().getString(R.string.userNickTitle));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Uses the same mask as the read above, so modelNickEtGetValue has always been read
            // when this runs. A null value leaves the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickEt, modelNickEtGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.viewTitle.setActivity(activity);
        }
        // Runs the title binding's own pending updates after its title and activity have been set
        // in this pass.
        executeBindingsOn(viewTitle);
    }
    /**
     * Called by the click callbacks with their source id: 1 is the image view and 2 the text view.
     * Both cases read the fields at click time and do nothing while no model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.nick.UserNickModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.clearClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.nick.UserNickModel model = mModel;
                // activity
                android.app.Activity activity = mActivity;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // activity is passed on without a check, so it is null if setActivity was
                    // never called.
                    model.submitClick(activity);
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    }
