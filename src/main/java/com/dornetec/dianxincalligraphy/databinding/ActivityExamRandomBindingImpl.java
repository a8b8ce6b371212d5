/*
 * Binds the random-exam screen to an ExamRandomModel and an Activity. It maps the inflated views
 * into fields, observes the model's LiveData and pushes their values into the text, colour and
 * visibility of views. Setters and observer callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits and refreshes just the views whose inputs
 * changed. Two text views are two-way, so their edits are written back into the model's LiveData,
 * and the next and previous buttons forward clicks to the model. The included title binding
 * receives the Activity and a fixed title, and is rebound after this one.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.generated.callback.OnClickListener;

public class ActivityExamRandomBindingImpl extends ActivityExamRandomBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 0, the root, includes view_title, and that binding
     * lands at index 10 of the 13-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag, each with a fixed slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the bindings array: slots 0 to 9 hold views with bindings, 10 the
        // included title, and 11 and 12 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {10},
            new int[] {R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        // answerLL and bottomBtn are only stored in base-class fields; no binding pass in this
        // class writes to them.
        sViewsWithIds.put(R.id.answerLL, 11);
        sViewsWithIds.put(R.id.bottomBtn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 and the Group below share one visibility: VISIBLE when model.chooseOver holds
     * true, GONE otherwise.
     */
    @NonNull
    private final View mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    // listeners
    private final View.OnClickListener mCallback94;
    /**
     * Both click listeners route to _internalCallbackOnClick with source id 1 (next topic) or 2
     * (previous topic). They are created once in the constructor and attached on the first full
     * rebind.
     */
    private final View.OnClickListener mCallback95;

    public ActivityExamRandomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array from binding tags,
        // sIncludes and sViewsWithIds. The private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityExamRandomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 is the number of observable slots, matching localFieldId 0 to 8 in
        // onFieldChange. The remaining arguments hand the views to the base-class fields by slot
        // index.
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
        // The tags on these views only served to locate them during mapBindings, so they are reset
        // to null once the fields hold the views.
        this.examChoose.setTag(null);
        this.examCorrect.setTag(null);
        this.examExplain.setTag(null);
        this.examResult.setTag(null);
        // The mboundView fields hold bound views that the base class has no field for; index 0 is
        // the layout root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.nextTopic.setTag(null);
        this.prevTopic.setTag(null);
        this.topicName.setTag(null);
        // Registers the included title binding as part of this one; its change notifications
        // arrive in onFieldChange as slot 6.
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 1);
        mCallback95 = new OnClickListener(this, 2);
        // Marks everything dirty and schedules the first binding pass, which attaches the
        // listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them. Bit 0x800 is part of every mask
        // tested in executeBindings, so this single bit forces every view to refresh and the
        // one-time listeners and title to be set.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included title binding keeps its own flags, so it is invalidated separately.
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pass is pending if this binding has any dirty bit or the included title binding still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the title binding guards its own flags.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 9 goes to setModel and 1 to setActivity. Any other id returns
        // false, so the caller knows this layout has no such variable. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_random.ExamRandomModel) variable);
        }
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_random.ExamRandomModel Model) {
        // Sets bit 0x200, which every model-derived mask in executeBindings includes. The next
        // pass therefore re-reads all model LiveData and moves the observers to the new model's
        // instances. With a null model, every bound value becomes null or false.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Id 9 is the same one setVariable maps to the model, so property-change listeners on this
        // binding see the new model.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x400 is tested only by the 0xc00 mask. An Activity change alone therefore skips
            // every model read and only reaches the title binding.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the included title binding, so both bindings share it.
        viewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot under which the observable was registered: slots 0 to 5, 7
        // and 8 through updateLiveDataRegistration, and slot 6 through setContainedBinding. Each
        // handler sets the bit 1 shifted by that slot; for example, slot 4 (answerRight) sets
        // 0x10. Returning true lets the base class schedule a rebind, and unknown slots return
        // false.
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
        // Only fieldId 0, the notification for the observable as a whole, marks the bit. Other
        // field ids leave the flags unchanged and return false. The handlers below follow the same
        // pattern, each with its own bit.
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
        // Same pattern for the included title binding, with bit 0x40.
        if (fieldId == 0) {
            synchronized(this) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelChooseOverViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelExamChooseTv = null;
        java.lang.String modelAnswerRightExamResultViewAndroidStringExamAnswerRightExamResultViewAndroidStringExamAnswerError = null;
        int modelHasNextTopicViewVISIBLEViewGONE = 0;
        int modelAnswerRightExamResultViewAndroidColorAnswerRightExamResultViewAndroidColorAnswerError = 0;
        // The model and the Activity are read into locals once, so the whole pass works with one
        // value of each even if a setter runs meanwhile.
        com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_random.ExamRandomModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasPrevTopic = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTopicNameTv = null;
        android.app.Activity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelExplainTv = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelExamCorrectTv = null;
        int modelHasPrevTopicViewVISIBLEViewGONE = 0;
        java.lang.String modelExamChooseTvGetValue = null;
        java.lang.String modelTopicNameTvGetValue = null;
        java.lang.String modelExplainTvGetValue = null;
        java.lang.String modelExamCorrectTvGetValue = null;
        java.lang.Boolean modelAnswerRightInt0 = null;
        java.lang.Boolean modelChooseOverInt0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAnswerRight = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelChooseOver = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasNextTopic = null;
        java.lang.Boolean modelHasPrevTopicInt0 = null;
        java.lang.Boolean modelHasNextTopicInt0 = null;
        boolean modelAnswerRightInt0Boolean = false;
        boolean modelChooseOverInt0Boolean = false;
        boolean modelHasNextTopicInt0Boolean = false;
        boolean modelHasPrevTopicInt0Boolean = false;

        // 0xbbf covers the full-rebind bit 0x800, the model bit 0x200 and each model LiveData bit,
        // but not 0x40 or 0x400. A change of only the Activity or the title binding therefore
        // skips every model read.
        if ((dirtyFlags & 0xbbfL) != 0) {


            // Each block's mask is 0x800 | 0x200 | its own LiveData bit; here 0xa01 means full
            // rebind, new model, or a change in examChooseTv. Locals stay null when a block is
            // skipped, so the matching setter below tests the same mask.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (model != null) {
                        // read model.examChooseTv
                        modelExamChooseTv = model.getExamChooseTv();
                    }
                    // Re-registers slot 0 on the LiveData the model returns now, dropping any
                    // earlier one. With a null model it passes null, and the slot stops observing.
                    updateLiveDataRegistration(0, modelExamChooseTv);


                    // getValue returns null before the LiveData is first set, and the text view
                    // then receives null.
                    if (modelExamChooseTv != null) {
                        // read model.examChooseTv.getValue()
                        modelExamChooseTvGetValue = modelExamChooseTv.getValue();
                    }
            }
            // topicNameTv uses slot 1, bit 0x2 and mask 0xa02.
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
            // A null Boolean, from a null model or an unset LiveData, unboxes to false and gives
            // GONE. For example, chooseOver holding true makes both mboundView2 and mboundView7
            // VISIBLE.
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (model != null) {
                        // read model.chooseOver
                        modelChooseOver = model.getChooseOver();
                    }
                    updateLiveDataRegistration(2, modelChooseOver);


                    if (modelChooseOver != null) {
                        // read model.chooseOver.getValue()
                        modelChooseOverInt0 = modelChooseOver.getValue();
                    }


                        // read safeUnbox(model.chooseOver.getValue())
                        modelChooseOverInt0Boolean = androidx.databinding.ViewDataBinding.safeUnbox(modelChooseOverInt0);
                if((dirtyFlags & 0xa04L) != 0) {
                    if(modelChooseOverInt0Boolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(model.chooseOver.getValue()) ? View.VISIBLE : View.GONE
                    modelChooseOverViewVISIBLEViewGONE = ((modelChooseOverInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for hasNextTopic with bit 0x8; it drives only the next-topic button's
            // visibility.
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (model != null) {
                        // read model.hasNextTopic
                        modelHasNextTopic = model.getHasNextTopic();
                    }
                    updateLiveDataRegistration(3, modelHasNextTopic);


                    if (modelHasNextTopic != null) {
                        // read model.hasNextTopic.getValue()
                        modelHasNextTopicInt0 = modelHasNextTopic.getValue();
                    }


                        // read safeUnbox(model.hasNextTopic.getValue())
                        modelHasNextTopicInt0Boolean = androidx.databinding.ViewDataBinding.safeUnbox(modelHasNextTopicInt0);
                if((dirtyFlags & 0xa08L) != 0) {
                    if(modelHasNextTopicInt0Boolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(model.hasNextTopic.getValue()) ? View.VISIBLE : View.GONE
                    modelHasNextTopicViewVISIBLEViewGONE = ((modelHasNextTopicInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // answerRight selects both the result text and its colour. True gives examAnswerRight
            // in the answerRight colour; false or null gives examAnswerError in the answerError
            // colour. Both are read through examResult's resources.
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (model != null) {
                        // read model.answerRight
                        modelAnswerRight = model.getAnswerRight();
                    }
                    updateLiveDataRegistration(4, modelAnswerRight);


                    if (modelAnswerRight != null) {
                        // read model.answerRight.getValue()
                        modelAnswerRightInt0 = modelAnswerRight.getValue();
                    }


                        // read safeUnbox(model.answerRight.getValue())
                        modelAnswerRightInt0Boolean = androidx.databinding.ViewDataBinding.safeUnbox(modelAnswerRightInt0);
                if((dirtyFlags & 0xa10L) != 0) {
                    if(modelAnswerRightInt0Boolean) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read safeUnbox(model.answerRight.getValue()) ? @string/examAnswerRight : @string/examAnswerError
                    modelAnswerRightExamResultViewAndroidStringExamAnswerRightExamResultViewAndroidStringExamAnswerError = ((modelAnswerRightInt0Boolean) ? (examResult.getResources().getString(R.string.examAnswerRight)) : (examResult.getResources().getString(R.string.examAnswerError)));


                    // read safeUnbox(model.answerRight.getValue()) ? @color/answerRight : @color/answerError
                    modelAnswerRightExamResultViewAndroidColorAnswerRightExamResultViewAndroidColorAnswerError = ((modelAnswerRightInt0Boolean) ? (getColorFromResource(examResult, R.color.answerRight)) : (getColorFromResource(examResult, R.color.answerError)));
            }
            // hasPrevTopic, with bit 0x20, controls the previous-topic button the same way.
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (model != null) {
                        // read model.hasPrevTopic
                        modelHasPrevTopic = model.getHasPrevTopic();
                    }
                    updateLiveDataRegistration(5, modelHasPrevTopic);


                    if (modelHasPrevTopic != null) {
                        // read model.hasPrevTopic.getValue()
                        modelHasPrevTopicInt0 = modelHasPrevTopic.getValue();
                    }


                        // read safeUnbox(model.hasPrevTopic.getValue())
                        modelHasPrevTopicInt0Boolean = androidx.databinding.ViewDataBinding.safeUnbox(modelHasPrevTopicInt0);
                if((dirtyFlags & 0xa20L) != 0) {
                    if(modelHasPrevTopicInt0Boolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read safeUnbox(model.hasPrevTopic.getValue()) ? View.VISIBLE : View.GONE
                    modelHasPrevTopicViewVISIBLEViewGONE = ((modelHasPrevTopicInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // explainTv is slot 7 because slot 6 belongs to the title binding; its mask is 0xa80.
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (model != null) {
                        // read model.explainTv
                        modelExplainTv = model.getExplainTv();
                    }
                    updateLiveDataRegistration(7, modelExplainTv);


                    if (modelExplainTv != null) {
                        // read model.explainTv.getValue()
                        modelExplainTvGetValue = modelExplainTv.getValue();
                    }
            }
            // examCorrectTv uses slot 8, bit 0x100 and mask 0xb00.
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
        // The setters reuse each read block's mask, so a view only changes when its input was
        // re-read in this pass.
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examChoose, modelExamChooseTvGetValue);
        }
        // Runs only on a full rebind from invalidateAll. It attaches the two-way text watchers,
        // the click listeners and the fixed title, none of which depend on model values.
        if ((dirtyFlags & 0x800L) != 0) {

            // The last argument is the inverse listener, so every text change of examChoose is
            // copied back into model.examChooseTv. examCorrect on the next line works the same
            // way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.examChoose, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, examChooseandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.examCorrect, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, examCorrectandroidTextAttrChanged);
            // nextTopic gets the listener with source id 1 and prevTopic the one with id 2,
            // matching the cases in _internalCallbackOnClick.
            this.nextTopic.setOnClickListener(mCallback94);
            this.prevTopic.setOnClickListener(mCallback95);
            // The title comes from a fixed string resource, not from the model.
            this.viewTitle.setTitle(getRoot().getResources().getString(R.string.examRandomTitle));
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examCorrect, modelExamCorrectTvGetValue);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examExplain, modelExplainTvGetValue);
        }
        // Text and colour share one mask, so they always change together.
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examResult, modelAnswerRightExamResultViewAndroidStringExamAnswerRightExamResultViewAndroidStringExamAnswerError);
            this.examResult.setTextColor(modelAnswerRightExamResultViewAndroidColorAnswerRightExamResultViewAndroidColorAnswerError);
        }
        // Both views take the one visibility value computed from chooseOver.
        if ((dirtyFlags & 0xa04L) != 0) {

            this.mboundView2.setVisibility(modelChooseOverViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(modelChooseOverViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            this.nextTopic.setVisibility(modelHasNextTopicViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            this.prevTopic.setVisibility(modelHasPrevTopicViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicName, modelTopicNameTvGetValue);
        }
        // 0xc00 is the Activity bit plus the full-rebind bit; the Activity, possibly null, is
        // forwarded to the title binding.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.viewTitle.setActivity(activity);
        }
        // Runs the title binding's pending work after this pass has set the Activity and title on
        // it, so those values are applied now.
        executeBindingsOn(viewTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback94 on nextTopic and 2 from mCallback95 on prevTopic.
        // mModel is read at click time, so the click goes to whichever model is set now.
        switch(sourceId) {
            case 1: {
                // model
                com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_random.ExamRandomModel model = mModel;
                // (model) != (null)
                boolean modelNullModelNull = false;
                // With no model set, the click is ignored.
                modelNullModelNull = (model) != (null);
                if (modelNullModelNull) {


                    // model.nextTopicClick()
                    model.nextTopicClick();
                }
                break;
            }
            case 2: {
                // model
                com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_random.ExamRandomModel model = mModel;
                // (model) != (null)
                boolean modelNullModelNull = false;

                modelNullModelNull = (model) != (null);
                if (modelNullModelNull) {


                    // model.prevTopicClick()
                    model.prevTopicClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    
    private InverseBindingListener examChooseandroidTextAttrChanged = new InverseBindingListener() {
        // Invoked by the text watcher attached in executeBindings after each change of
        // examChoose's text. It reads the current text as a String and stores it in the model. If
        // the model or its LiveData is null, the edit is dropped and nothing in the model changes.
        @Override
        public void onChange() {
            // writes the text of examChoose back into model.examChooseTv
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_random.ExamRandomModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.examChooseTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelExamChooseTv = null;
            // examChoose.getText()
            java.lang.String examChooseAndroidTextString = null;
            // examChoose
            android.widget.TextView examChoose = ActivityExamRandomBindingImpl.this.examChoose;
            // model.examChooseTv != null
            boolean modelExamChooseTvJavaLangObjectNull1 = false;



            examChooseAndroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(examChoose);

            // read model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // read model.examChooseTv
                modelExamChooseTv = model.getExamChooseTv();
                // read model.examChooseTv != null
                modelExamChooseTvJavaLangObjectNull1 = (modelExamChooseTv) != (null);
                if (modelExamChooseTvJavaLangObjectNull1) {




                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because text watcher callbacks run there.
                    modelExamChooseTv.setValue(((java.lang.String) (examChooseAndroidTextString)));
                }
            }
        }
    };
    private InverseBindingListener examCorrectandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the listener above for examCorrect and model.examCorrectTv, whose observing
        // side is slot 8.
        @Override
        public void onChange() {
            // writes the text of examCorrect back into model.examCorrectTv
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_random.ExamRandomModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.examCorrectTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelExamCorrectTv = null;
            java.lang.String examCorrectAndroidTextString = null;
            // examCorrect
            android.widget.TextView examCorrect = ActivityExamRandomBindingImpl.this.examCorrect;
            // examCorrect.getText()
            examCorrectAndroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(examCorrect);
            // model.examCorrectTv != null
            boolean modelExamCorrectTvJavaLangObjectNull1 = false;



            // read model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // read model.examCorrectTv
                modelExamCorrectTv = model.getExamCorrectTv();
                // read model.examCorrectTv != null
                modelExamCorrectTvJavaLangObjectNull1 = (modelExamCorrectTv) != (null);
                if (modelExamCorrectTvJavaLangObjectNull1) {




                    modelExamCorrectTv.setValue(((java.lang.String) (examCorrectAndroidTextString)));
                }
            }
        }
    };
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
