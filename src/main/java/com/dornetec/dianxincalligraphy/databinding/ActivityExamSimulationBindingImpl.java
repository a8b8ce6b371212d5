/*
 * Binds the exam simulation screen's layout to an ExamSimulationModel and an Activity. Setters and
 * LiveData observers only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits and updates only the views whose inputs changed: the next and previous
 * buttons' visibility, the topic name text, the included title's text and activity, and the click
 * listeners. Three click listeners share one dispatcher, _internalCallbackOnClick, which chooses
 * the model action by source id and reads mModel and mActivity at click time, so a click before a
 * model is set does nothing.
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

public class ActivityExamSimulationBindingImpl extends ActivityExamSimulationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Index 0 is the root, and slot 5 holds the view_title layout
        // included under that root. Slots 6 and 7 are found by view id, and mapBindings fills the
        // rest from the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {5},
            new int[] {R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        // answerLL and bottomBtn have no expressions of their own; they are located by id only so
        // the base class can expose them as fields.
        sViewsWithIds.put(R.id.answerLL, 6);
        sViewsWithIds.put(R.id.bottomBtn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback103;

    public ActivityExamSimulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the eight-slot array that the private
        // constructor unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExamSimulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange:
        // three model LiveData objects and the included title binding.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings finds bound views through their tags, so each tag is reset to null once the
        // array has been built.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nextTopic.setTag(null);
        this.prevTopic.setTag(null);
        this.topicName.setTag(null);
        // Makes viewTitle a child of this binding, which is why invalidateAll, hasPendingBindings
        // and setLifecycleOwner below also forward to it.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // listeners
        mCallback104 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 3);
        mCallback102 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        mCallback103 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        // The first pass must bind everything. The listeners have to exist before this call
        // because that pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here. 0x40 is part of every mask that
                // executeBindings tests (0x57, 0x51, 0x52, 0x54, 0x60). That single bit therefore
                // forces every update, including the listener and title setup that only 0x40
                // triggers.
                mDirtyFlags = 0x40L;
        }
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
        // Pending work can also sit in the included title binding even when this binding's own
        // bits are clear.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the model and 1 is the activity, the same ids the setters pass to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation.ExamSimulationModel) variable);
        }
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation.ExamSimulationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is in the 0x51, 0x52 and 0x54 masks, so a new model makes the next pass re-read
            // and re-register all three of its LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x20 only meets the 0x60 mask, so a new activity is just handed to the title view.
            // The click handlers read mActivity themselves when a click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding needs the same owner for any LiveData it observes, so the
        // owner is passed down.
        this.viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gives to updateLiveDataRegistration: 0 is
        // hasNextTopic, 1 is topicNameTv and 2 is hasPrevTopic, while 3 is the included title
        // binding. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasNextTopic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelTopicNameTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelHasPrevTopic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewTitle((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHasNextTopic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasNextTopic, int fieldId) {
        // A LiveData value change is reported with BR._all, and only that id marks the field
        // dirty. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTopicNameTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTopicNameTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasPrevTopic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasPrevTopic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitle(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding ViewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 records a title binding change. executeBindingsOn at the end of
                    // executeBindings refreshes the title binding whether or not this bit is set.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter or LiveData change that lands
        // while this pass runs then sets fresh bits and gets another pass, instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelHasNextTopicViewVISIBLEViewGONE = false;
        java.lang.String modelTopicNameTvGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasNextTopic = null;
        boolean modelHasPrevTopicViewVISIBLEViewGONE = false;
        // The fields are read once into locals, so the whole pass works with one model and one
        // activity even if a setter runs meanwhile.
        com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation.ExamSimulationModel model = mModel;
        android.app.Activity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTopicNameTv = null;
        int modelHasNextTopicGetValueViewVISIBLEViewGONE = 0;
        int modelHasPrevTopicGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean modelHasNextTopicGetValue = null;
        java.lang.Boolean modelHasPrevTopicGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasPrevTopic = null;

        // 0x57 is the union of the three per-field masks below. If none of the model bit, the
        // three LiveData bits or the initial bit is set, every model read is skipped.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.hasNextTopic
                        modelHasNextTopic = model.getHasNextTopic();
                    }
                    // Registering on every read moves the observer to the current LiveData.
                    // Passing null when there is no model drops the old observer, so a replaced
                    // model's LiveData stops marking this binding dirty.
                    updateLiveDataRegistration(0, modelHasNextTopic);


                    if (modelHasNextTopic != null) {
                        // read model.hasNextTopic.getValue()
                        modelHasNextTopicGetValue = modelHasNextTopic.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing model, a null
                    // LiveData or a LiveData with no value all hide the button. For example, true
                    // gives View.VISIBLE and null gives View.GONE.
                    modelHasNextTopicViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelHasNextTopicGetValue);
                if((dirtyFlags & 0x51L) != 0) {
                    if(modelHasNextTopicViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.hasNextTopic.getValue())
                    modelHasNextTopicGetValueViewVISIBLEViewGONE = (modelHasNextTopicViewVISIBLEViewGONE) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read model.topicNameTv
                        modelTopicNameTv = model.getTopicNameTv();
                    }
                    updateLiveDataRegistration(1, modelTopicNameTv);


                    if (modelTopicNameTv != null) {
                        // read model.topicNameTv.getValue()
                        modelTopicNameTvGetValue = modelTopicNameTv.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (model != null) {
                        // read model.hasPrevTopic
                        modelHasPrevTopic = model.getHasPrevTopic();
                    }
                    updateLiveDataRegistration(2, modelHasPrevTopic);


                    if (modelHasPrevTopic != null) {
                        // read model.hasPrevTopic.getValue()
                        modelHasPrevTopicGetValue = modelHasPrevTopic.getValue();
                    }
                    // The same rule applies here as for the next button: a null value from any
                    // step becomes false, and the previous button becomes GONE.
                    modelHasPrevTopicViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelHasPrevTopicGetValue);
                if((dirtyFlags & 0x54L) != 0) {
                    if(modelHasPrevTopicViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.hasPrevTopic.getValue())
                    modelHasPrevTopicGetValueViewVISIBLEViewGONE = (modelHasPrevTopicViewVISIBLEViewGONE) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Listeners and the title string depend on neither the model nor the activity, so they are
        // set only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback103);
            this.nextTopic.setOnClickListener(mCallback102);
            this.prevTopic.setOnClickListener(mCallback104);
            this.viewTitle.setTitle(getRoot().getResources().getString(R.string.examSimulationTitle));
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Each write uses the same mask as its read above. The int local defaults to 0, which
            // is View.VISIBLE, so without this guard an uncomputed default would show the button.
            this.nextTopic.setVisibility(modelHasNextTopicGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.prevTopic.setVisibility(modelHasPrevTopicGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicName, modelTopicNameTvGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // 0x60 covers the activity bit and the initial bit, so the title view receives the
            // activity on the first pass, as null if none has been set.
            this.viewTitle.setActivity(activity);
        }
        // Runs the title binding's pending work after the setters above, so it applies the new
        // title and activity in this same pass.
        executeBindingsOn(viewTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id that each OnClickListener received in the constructor.
        switch(sourceId) {
            case 1: {
                com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation.ExamSimulationModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                // A click that arrives before setModel is ignored and does not throw.
                if (modelJavaLangObjectNull) {


                    model.nextTopicClick();
                }
                break;
            }
            case 2: {
                // model
                com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation.ExamSimulationModel model = mModel;
                // activity
                android.app.Activity activity = mActivity;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // The activity is read at click time and may be null if setActivity was never
                    // called; it is passed on unchanged.
                    model.submitClick(activity);
                }
                break;
            }
            case 3: {
                com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation.ExamSimulationModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.prevTopicClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.hasNextTopic
        flag 1 (0x2L): model.topicNameTv
        flag 2 (0x4L): model.hasPrevTopic
        flag 3 (0x8L): viewTitle
        flag 4 (0x10L): model
        flag 5 (0x20L): activity
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(model.hasNextTopic.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(model.hasNextTopic.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(model.hasPrevTopic.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(model.hasPrevTopic.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
