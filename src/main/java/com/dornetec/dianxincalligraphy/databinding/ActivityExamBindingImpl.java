/*
 * Binds an exam screen to an ExamModel and an Activity: the model's LiveData fields fill text
 * views, set view visibility, and choose the result text and color, while two click listeners
 * forward to the model's prevTopicClick and nextTopicClick. Setters and LiveData change handlers
 * OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings then takes
 * a snapshot of the flags, clears them, re-reads and re-registers only the sources whose bits are
 * set, and pushes the values into the views. Two inverse listeners copy text shown in examChoose
 * and examCorrect back into the model. The included title binding gets the activity, the lifecycle
 * owner and a title string, and it is rebound at the end of every pass.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornetec.dianxincalligraphy.R;

/**
 * Implementing the click-callback Listener lets the two OnClickListener objects built in the
 * constructor report back to _internalCallbackOnClick, each with its own source id.
 */
public class ActivityExamBindingImpl extends ActivityExamBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots are mapped in all. Index 0, the root, includes one view_title layout, and
        // its binding goes into slot 10, which the constructor passes as viewTitle.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {10},
            new int[] {R.layout.view_title});
        // These ids carry no expressions, but the views still get slots 11 and 12, which become
        // answerLL and bottomBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.answerLL, 11);
        sViewsWithIds.put(R.id.bottomBtn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * view2 sits in slot 2 and group in slot 7. Both are shown or hidden together from
     * model.chooseOver.
     */
    @NonNull
    private final android.view.View view2;
    @NonNull
    private final androidx.constraintlayout.widget.Group group;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 has source id 1 and drives nextTopic. mCallback3 has source id 2 and drives
     * prevTopic. _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener examChooseandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the text now in examChoose and stores it in model.examChooseTv. If the model or
        // that LiveData is null, the edit is dropped. Because slot 0 observes the same LiveData,
        // the new value comes back through onFieldChange case 0 and is pushed to the view on the
        // next pass.
        @Override
        public void onChange() {
            // Inverse of model.examChooseTv.getValue()
            //         is model.getExamChooseTv().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(examChoose);
            // localize variables for thread safety
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.exam.ExamModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.examChooseTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelExamChooseTv = null;
            // model.examChooseTv != null
            boolean modelExamChooseTvJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelExamChooseTv = model.getExamChooseTv();

                modelExamChooseTvJavaLangObjectNull = (modelExamChooseTv) != (null);
                if (modelExamChooseTvJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread. That holds here because
                    // text watchers fire from the view.
                    modelExamChooseTv.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener examCorrectandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the examChoose listener, but for examCorrect and model.examCorrectTv,
        // which is observed in slot 8.
        @Override
        public void onChange() {
            // Inverse of model.examCorrectTv.getValue()
            //         is model.getExamCorrectTv().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(examCorrect);
            // localize variables for thread safety
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.exam.ExamModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.examCorrectTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelExamCorrectTv = null;
            // model.examCorrectTv != null
            boolean modelExamCorrectTvJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelExamCorrectTv = model.getExamCorrectTv();

                modelExamCorrectTvJavaLangObjectNull = (modelExamCorrectTv) != (null);
                if (modelExamCorrectTvJavaLangObjectNull) {




                    modelExamCorrectTv.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Constructor
    public ActivityExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-element array. Views with
        // binding tags, the include and the two id-only views each land at a fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull java.lang.Object[] bindings) {
            // The 9 is the number of observable slots, matching onFieldChange cases 0 to 8. Each
            // cast must match the index mapBindings used, or construction fails with a
            // ClassCastException.
            super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[10]
            );
        // These tags were only needed so mapBindings could find the views. Clearing them leaves
        // each view's tag free for other uses.
        this.examChoose.setTag(null);
        this.examCorrect.setTag(null);
        this.examExplain.setTag(null);
        this.examResult.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.view2 = (android.view.View) bindings[2];
        this.view2.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[7];
        this.group.setTag(null);
        this.nextTopic.setTag(null);
        this.prevTopic.setTag(null);
        this.topicName.setTag(null);
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.viewTitle);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        // Sets flag 11 so that the first executeBindings also installs the watchers, click
        // listeners and title, which happen only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here. Bit 11 is part of every mask that
                // executeBindings tests, so it forces every section to run. For example, 0xa01 is
                // bit 11, bit 9 and bit 0.
                mDirtyFlags = 0x800L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately for its
        // bindings to rerun.
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local dirty bit is set or if the included title binding
            // still has changes to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than the two handled here returns false, which tells the caller
        // that this layout has no such variable.
        boolean variableSet = true;
        // 9: model, 1: activity
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.exam.ExamModel) variable);
        }
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.exam.ExamModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 9 is part of every model-derived mask, from 0xa01 to 0xb00. A new or null model
            // therefore makes every LiveData be re-read and re-registered against the new
            // instance.
            mDirtyFlags |= 0x200L;
        }
        // Notifies anything observing this binding's bindable model property.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 10 appears only in mask 0xc00, so changing the activity just passes it on to
            // viewTitle without re-reading the model.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner. The include gets the same owner so that
        // its own LiveData bindings also work.
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each case sets
        // the matching flag bit. For example, when answerRight changes, case 4 ORs in 0x10, so the
        // next pass reruns every section whose mask contains 0x10, namely mask 0xa10.
        switch (localFieldId) {
            case 0 :
                return onChangeModelExamChooseTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTopicNameTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelChooseOver((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelHasNextTopic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelAnswerRight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelHasPrevTopic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewTitle((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
            case 7 :
                return onChangeModelExplainTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelExamCorrectTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelExamChooseTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelExamChooseTv, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id is ignored and returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTopicNameTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTopicNameTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelChooseOver(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelChooseOver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasNextTopic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasNextTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAnswerRight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAnswerRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasPrevTopic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasPrevTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitle(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding ViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 6 is in no mask that executeBindings tests. A title change therefore
                    // reaches the include only through executeBindingsOn(viewTitle) at the end of
                    // the pass.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExplainTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelExplainTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExamCorrectTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelExamCorrectTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means that changes arriving during this
        // pass set new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.examChooseTv
        androidx.lifecycle.MutableLiveData<java.lang.String> modelExamChooseTv = null;
        // model.examChooseTv.getValue()
        java.lang.String modelExamChooseTvGetValue = null;
        // model.topicNameTv.getValue()
        java.lang.String modelTopicNameTvGetValue = null;
        // model.topicNameTv
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTopicNameTv = null;
        // model.chooseOver.getValue()
        java.lang.Boolean modelChooseOverGetValue = null;
        // model.chooseOver
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelChooseOver = null;
        // model.hasNextTopic.getValue()
        java.lang.Boolean modelHasNextTopicGetValue = null;
        // model.hasNextTopic
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasNextTopic = null;
        // model.answerRight
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAnswerRight = null;
        // model.chooseOver.getValue() ? View.VISIBLE : View.GONE
        int modelChooseOverViewVISIBLEViewGONE = 0;
        // model.hasPrevTopic
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasPrevTopic = null;
        // model.explainTv.getValue()
        java.lang.String modelExamExplainTvGetValue = null;
        // model.explainTv
        androidx.lifecycle.MutableLiveData<java.lang.String> modelExplainTv = null;
        // model.answerRight.getValue()
        java.lang.Boolean modelAnswerRightGetValue = null;
        // model.hasPrevTopic.getValue()
        java.lang.Boolean modelHasPrevTopicGetValue = null;
        // model.examCorrectTv.getValue()
        java.lang.String modelExamCorrectTvGetValue = null;
        // model.examCorrectTv
        androidx.lifecycle.MutableLiveData<java.lang.String> modelExamCorrectTv = null;
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.home.exam.ExamModel model = mModel;
        // activity
        android.app.Activity activity = mActivity;
        // model.chooseOver.getValue()
        boolean modelChooseOverGetValue1 = false;
        // model.answerRight.getValue()
        boolean modelAnswerRightGetValue1 = false;
        // model.hasPrevTopic.getValue()
        boolean modelHasPrevTopicGetValue1 = false;
        // model.hasNextTopic.getValue()
        boolean modelHasNextTopicGetValue1 = false;
        // model.hasNextTopic.getValue() ? View.VISIBLE : View.GONE
        int modelHasNextTopicBooleanTrueViewVISIBLEViewGONE1 = 0;
        // model.hasPrevTopic.getValue() ? View.VISIBLE : View.GONE
        int modelHasPrevTopicViewVISIBLEViewGONE = 0;
        // model.answerRight.getValue() ? examAnswerRight : examAnswerError
        java.lang.String modelAnswerRightExamResultGetResourcesGetStringModelAnswerRightExamResultGetResourcesGetStringModelAnswerRightBooleanTrueExamAnswerRightExamAnswerError = null;
        // model.answerRight.getValue() ? answerRight : answerError
        int examResultAndroidColorCallModelAnswerRightAnswerRightAnswerError = 0;



        // Mask 0xbbf covers bits 0 to 5 and 7 to 9 plus 11. Values are read only when a
        // model-related source changed, and a change that only touches the activity or the title
        // skips this block.
        if ((dirtyFlags & 0xbbfL) != 0) {


            // Runs when examChooseTv changed (bit 0), the model was replaced (bit 9) or everything
            // was invalidated (bit 11).
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (model != null) {
                        // read model.examChooseTv
                        modelExamChooseTv = model.getExamChooseTv();
                    }
                    // Registering slot 0 with the current LiveData, or with null when there is no
                    // model, replaces whatever the slot observed before. That way case 0 tracks
                    // only the current model's field.
                    updateLiveDataRegistration(0, modelExamChooseTv);


                    // A missing model or LiveData leaves the text null, and setText then shows it
                    // as empty.
                    if (modelExamChooseTv != null) {
                        // read model.examChooseTv.getValue()
                        modelExamChooseTvGetValue = modelExamChooseTv.getValue();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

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
            // safeUnbox turns a null model, LiveData or value into false. In that case view2 and
            // group become GONE rather than throwing.
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (model != null) {
                        // read model.chooseOver
                        modelChooseOver = model.getChooseOver();
                    }
                    updateLiveDataRegistration(2, modelChooseOver);


                    if (modelChooseOver != null) {
                        // read model.chooseOver.getValue()
                        modelChooseOverGetValue = modelChooseOver.getValue();
                    }


                    // read model.chooseOver.getValue()
                    modelChooseOverGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelChooseOverGetValue);
                if((dirtyFlags & 0xa04L) != 0) {
                    if(modelChooseOverGetValue1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read model.chooseOver.getValue() ? View.VISIBLE : View.GONE
                    modelChooseOverViewVISIBLEViewGONE = ((modelChooseOverGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The same unboxing applies here: nextTopic is VISIBLE only when hasNextTopic holds
            // true, and null counts as false, which gives GONE.
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (model != null) {
                        // read model.hasNextTopic
                        modelHasNextTopic = model.getHasNextTopic();
                    }
                    updateLiveDataRegistration(3, modelHasNextTopic);


                    if (modelHasNextTopic != null) {
                        // read model.hasNextTopic.getValue()
                        modelHasNextTopicGetValue = modelHasNextTopic.getValue();
                    }


                    // read model.hasNextTopic.getValue()
                    modelHasNextTopicGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelHasNextTopicGetValue);
                if((dirtyFlags & 0xa08L) != 0) {
                    if(modelHasNextTopicGetValue1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read model.hasNextTopic.getValue() ? View.VISIBLE : View.GONE
                    modelHasNextTopicBooleanTrueViewVISIBLEViewGONE1 = ((modelHasNextTopicGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // answerRight picks both the string and the color, read from examResult's resources.
            // For example, true gives examAnswerRight in the answerRight color, while false or
            // null gives examAnswerError in the answerError color.
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (model != null) {
                        // read model.answerRight
                        modelAnswerRight = model.getAnswerRight();
                    }
                    updateLiveDataRegistration(4, modelAnswerRight);


                    if (modelAnswerRight != null) {
                        // read model.answerRight.getValue()
                        modelAnswerRightGetValue = modelAnswerRight.getValue();
                    }


                    // read model.answerRight.getValue()
                    modelAnswerRightGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelAnswerRightGetValue);
                if((dirtyFlags & 0xa10L) != 0) {
                    if(modelAnswerRightGetValue1) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                if (modelAnswerRightGetValue1) {
                        // inline fetch of examResult.getResources().getString(R.string.examAnswerRight)
                        modelAnswerRightExamResultGetResourcesGetStringModelAnswerRightExamResultGetResourcesGetStringModelAnswerRightBooleanTrueExamAnswerRightExamAnswerError = examResult.getResources().getString(R.string.examAnswerRight);
                }
                else {
                        // inline fetch of examResult.getResources().getString(R.string.examAnswerError)
                        modelAnswerRightExamResultGetResourcesGetStringModelAnswerRightExamResultGetResourcesGetStringModelAnswerRightBooleanTrueExamAnswerRightExamAnswerError = examResult.getResources().getString(R.string.examAnswerError);
                }

                if (modelAnswerRightGetValue1) {
                        examResultAndroidColorCallModelAnswerRightAnswerRightAnswerError = getColorFromResource(examResult, R.color.answerRight);
                }
                else {
                        examResultAndroidColorCallModelAnswerRightAnswerRightAnswerError = getColorFromResource(examResult, R.color.answerError);
                }
            }
            // prevTopic is VISIBLE only when hasPrevTopic holds true. Null and false both give
            // GONE.
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (model != null) {
                        // read model.hasPrevTopic
                        modelHasPrevTopic = model.getHasPrevTopic();
                    }
                    updateLiveDataRegistration(5, modelHasPrevTopic);


                    if (modelHasPrevTopic != null) {
                        // read model.hasPrevTopic.getValue()
                        modelHasPrevTopicGetValue = modelHasPrevTopic.getValue();
                    }


                    // read model.hasPrevTopic.getValue()
                    modelHasPrevTopicGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelHasPrevTopicGetValue);
                if((dirtyFlags & 0xa20L) != 0) {
                    if(modelHasPrevTopicGetValue1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read model.hasPrevTopic.getValue() ? View.VISIBLE : View.GONE
                    modelHasPrevTopicViewVISIBLEViewGONE = ((modelHasPrevTopicGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 7 (flag 0x80) follows model.explainTv, and its value is written into
            // examExplain below.
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (model != null) {
                        // read model.explainTv
                        modelExplainTv = model.getExplainTv();
                    }
                    updateLiveDataRegistration(7, modelExplainTv);


                    if (modelExplainTv != null) {
                        // read model.explainTv.getValue()
                        modelExamExplainTvGetValue = modelExplainTv.getValue();
                    }
            }
            // Mask 0xb00 is bit 8 (examCorrectTv), bit 9 (model) and bit 11 (full invalidation).
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (model != null) {
                        // read model.examCorrectTv
                        modelExamCorrectTv = model.getExamCorrectTv();
                    }
                    updateLiveDataRegistration(8, modelExamCorrectTv);


                    if (modelExamCorrectTv != null) {
                        // read model.examCorrectTv.getValue()
                        modelExamCorrectTvGetValue = modelExamCorrectTv.getValue();
                    }
            }
        }
        // Views are written only after every value has been read, and each write uses the same
        // mask as its read block. A view therefore changes only when its own source, the model or
        // everything was marked dirty.
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examChoose, modelExamChooseTvGetValue);
        }
        // Bit 11 is set only by invalidateAll, which the constructor calls. The text watchers,
        // click listeners and title are therefore installed once, not on every model change.
        if ((dirtyFlags & 0x800L) != 0) {
            // androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(android.widget.TextView, androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged, androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged, androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged, androidx.databinding.InverseBindingListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.examChoose, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, examChooseandroidTextAttrChanged);
            // Only the inverse listener is supplied. The before, on and after text callbacks are
            // null, so the watcher does nothing but write the text back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.examCorrect, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, examCorrectandroidTextAttrChanged);
            this.nextTopic.setOnClickListener(mCallback2);
            this.prevTopic.setOnClickListener(mCallback3);

            // The title text comes from the root view's resources, so it follows the current
            // configuration's language.
            this.viewTitle.setTitle(getRoot().getResources().getString(R.string.examTitle));
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examCorrect, modelExamCorrectTvGetValue);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examExplain, modelExamExplainTvGetValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examResult, modelAnswerRightExamResultGetResourcesGetStringModelAnswerRightExamResultGetResourcesGetStringModelAnswerRightBooleanTrueExamAnswerRightExamAnswerError);
            this.examResult.setTextColor(examResultAndroidColorCallModelAnswerRightAnswerRightAnswerError);
        }
        // view2 and group always share one visibility value taken from chooseOver.
        if ((dirtyFlags & 0xa04L) != 0) {

            this.view2.setVisibility(modelChooseOverViewVISIBLEViewGONE);
            this.group.setVisibility(modelChooseOverViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            this.nextTopic.setVisibility(modelHasNextTopicBooleanTrueViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            this.prevTopic.setVisibility(modelHasPrevTopicViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicName, modelTopicNameTvGetValue);
        }
        // Mask 0xc00 means the activity changed or everything was invalidated. A new model alone
        // does not re-send the activity.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.viewTitle.setActivity(activity);
        }
        // This call is not masked, so the included title binding applies its own pending changes
        // on every pass, even when dirtyFlags was zero.
        executeBindingsOn(viewTitle);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.home.exam.ExamModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Source id 1 belongs to nextTopic and id 2 to prevTopic. When no model is set, the click
        // is ignored.
        switch(sourceId) {
            case 2: {
                // model.prevTopicClick()

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.prevTopicClick();
                }
                break;
            }
            case 1: {
                // model.nextTopicClick()

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.nextTopicClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.examChooseTv
        flag 1 (0x2L): model.topicNameTv
        flag 2 (0x4L): model.chooseOver
        flag 3 (0x8L): model.hasNextTopic
        flag 4 (0x10L): model.answerRight
        flag 5 (0x20L): model.hasPrevTopic
        flag 6 (0x40L): viewTitle
        flag 7 (0x80L): model.explainTv
        flag 8 (0x100L): model.examCorrectTv
        flag 9 (0x200L): model
        flag 10 (0x400L): activity
        flag 11 (0x800L): null
        flag 12 (0x1000L): model.answerRight.getValue() is false
        flag 13 (0x2000L): model.answerRight.getValue() is true
        flag 14 (0x4000L): model.hasNextTopic.getValue() is false
        flag 15 (0x8000L): model.hasNextTopic.getValue() is true
        flag 16 (0x10000L): model.chooseOver.getValue() is false
        flag 17 (0x20000L): model.chooseOver.getValue() is true
        flag 18 (0x40000L): model.hasPrevTopic.getValue() is false
        flag 19 (0x80000L): model.hasPrevTopic.getValue() is true
        flag 20 (0x100000L): model.answerRight.getValue() is false
        flag 21 (0x200000L): model.answerRight.getValue() is true
    flag mapping end*/
}
