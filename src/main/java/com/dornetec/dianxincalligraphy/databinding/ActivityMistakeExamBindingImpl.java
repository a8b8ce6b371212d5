/*
 * Binds the mistake-exam screen to a MistakeExamModel and an Activity. The topic name, chosen
 * answer, correct answer and explanation come from the model's LiveData strings. The next and
 * previous buttons are shown or hidden from two LiveData booleans and forward clicks to the model,
 * and the title bar receives the activity and a fixed title. examChoose and examCorrect are
 * two-way: edits flow back into the model through inverse listeners. Setters and callbacks only
 * set bits in mDirtyFlags, and executeBindings takes and clears them, updates the views whose
 * masks match, then runs the title binding.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornetec.dianxincalligraphy.R;

public class ActivityMistakeExamBindingImpl extends ActivityMistakeExamBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, traced from the constructor casts: 0 root, 1 to 6 the bound text views, 7 the
        // view_title include, 8 answerLL and 9 bottomBtn.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {7},
            new int[] {com.dornetec.dianxincalligraphy.R.layout.view_title});
        // answerLL and bottomBtn have ids but no expressions, so they are only located and never
        // updated here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornetec.dianxincalligraphy.R.id.answerLL, 8);
        sViewsWithIds.put(com.dornetec.dianxincalligraphy.R.id.bottomBtn, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The listeners carry source ids 1 (next) and 2 (previous). Both route to
     * _internalCallbackOnClick, which switches on that id.
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    // Writes text edited in examChoose back into model.examChooseTv
    private androidx.databinding.InverseBindingListener examChooseandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mModel at the moment of the edit. A null model or a null examChooseTv drops
            // the edit. Setting the value fires observer slot 1, which schedules a rebind of
            // examChoose.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(examChoose);
            com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.exam.MistakeExamModel model = mModel;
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

                    modelExamChooseTv.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Writes text edited in examCorrect back into model.examCorrectTv
    private androidx.databinding.InverseBindingListener examCorrectandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as examChoose, but into model.examCorrectTv, which is observed in
            // slot 6.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(examCorrect);
            // model.examCorrectTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelExamCorrectTv = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.examCorrectTv != null
            boolean modelExamCorrectTvJavaLangObjectNull = false;
            com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.exam.MistakeExamModel model = mModel;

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

    public ActivityMistakeExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMistakeExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observer slots, numbered as in onFieldChange: 0 hasNextTopic, 1 examChooseTv, 2
        // topicNameTv, 3 titleView, 4 hasPrevTopic, 5 explainTv, 6 examCorrectTv.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.examChoose.setTag(null);
        this.examCorrect.setTag(null);
        this.examExplain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextTopic.setTag(null);
        this.prevTopic.setTag(null);
        setContainedBinding(this.titleView);
        this.topicName.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll so they exist when the full-refresh pass
        // attaches them to nextTopic and prevTopic.
        mCallback55 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        mCallback56 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit, and every mask in executeBindings contains it.
                // The next pass therefore re-reads all six LiveData values and attaches the
                // listeners and the title.
                mDirtyFlags = 0x200L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also pending while the title binding has unapplied changes.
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
        // Id 9 goes to setModel and id 1 to setActivity. Other ids return false, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.exam.MistakeExamModel) variable);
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
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.exam.MistakeExamModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x80 is in every model mask from 0x281 to 0x2c0. Replacing the model re-reads
            // all six LiveData and re-points their observers, but does not reapply the activity.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x100 matches only 0x300 and lies outside 0x2f7, so a new activity reaches the
            // title bar without any model reads.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the title binding shares this screen's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 shifted left by n. For example, slot 5 (explainTv) sets 0x20 and slot
        // 6 (examCorrectTv) sets 0x40. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasNextTopic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelExamChooseTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTopicNameTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
            case 4 :
                return onChangeModelHasPrevTopic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelExplainTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelExamCorrectTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHasNextTopic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasNextTopic, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExamChooseTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelExamChooseTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTopicNameTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTopicNameTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasPrevTopic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasPrevTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExplainTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelExplainTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExamCorrectTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelExamCorrectTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made while the views update set new bits
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelExamChooseTvGet = null;
        int modelHasNextTopicViewVISIBLEViewGONE = 0;
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.exam.MistakeExamModel model = mModel;
        android.app.Activity activity = mActivity;
        java.lang.String modelExplainTvGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTopicNameTv = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelExplainTv = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelExamCorrectTv = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasNextTopic = null;
        java.lang.Boolean modelHasNextTopicGet = null;
        boolean modelHasNextTopicSafeUnbox = false;
        java.lang.String modelExamCorrectTvGet = null;
        java.lang.String modelTopicNameTvGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelExamChooseTv = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasPrevTopic = null;
        java.lang.Boolean modelHasPrevTopicGet = null;
        boolean modelHasPrevTopicSafeUnbox = false;
        int modelHasPrevTopicViewVISIBLEViewGONE = 0;

        // 0x2f7 holds every bit that needs a model read. It leaves out 0x8 and 0x100, so a change
        // to only the title child or the activity skips all LiveData reads.
        long propValue = dirtyFlags & 0x2f7L;
        if (propValue != 0) {
            // Example: hasNextTopic posts false, and slot 0 sets 0x1. 0x1 & 0x281 is nonzero, so
            // this block reads false and computes GONE. 0x1 & 0x282 is zero, so the examChoose
            // block is skipped.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (model != null) {
                        // read model.hasNextTopic
                        modelHasNextTopic = model.getHasNextTopic();
                    }
                // Each updateLiveDataRegistration points its slot at the current model's LiveData,
                // so replacing the model moves observation to the new instances.
                updateLiveDataRegistration(0, modelHasNextTopic);

                // A missing model, LiveData or value unboxes to false, which hides nextTopic; only
                // Boolean.TRUE shows it.
                if (modelHasNextTopic != null) {
                    // read model.hasNextTopic.getValue()
                    modelHasNextTopicGet = modelHasNextTopic.getValue();
                }

                // read ViewDataBinding.safeUnbox(model.hasNextTopic.getValue())
                modelHasNextTopicSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelHasNextTopicGet);
                if((dirtyFlags & 0x281L) != 0) {
                    if(modelHasNextTopicSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read ViewDataBinding.safeUnbox(model.hasNextTopic.getValue()) ? View.VISIBLE : View.GONE
                modelHasNextTopicViewVISIBLEViewGONE = ((modelHasNextTopicSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (model != null) {
                        // read model.examChooseTv
                        modelExamChooseTv = model.getExamChooseTv();
                    }
                // modelExamChooseTvGet stays null when the model or the LiveData is absent, and
                // that null is what setText receives.
                updateLiveDataRegistration(1, modelExamChooseTv);

                if (modelExamChooseTv != null) {
                    // read model.examChooseTv.getValue()
                    modelExamChooseTvGet = modelExamChooseTv.getValue();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (model != null) {
                        // read model.topicNameTv
                        modelTopicNameTv = model.getTopicNameTv();
                    }
                updateLiveDataRegistration(2, modelTopicNameTv);

                if (modelTopicNameTv != null) {
                    // read model.topicNameTv.getValue()
                    modelTopicNameTvGet = modelTopicNameTv.getValue();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (model != null) {
                        // read model.hasPrevTopic
                        modelHasPrevTopic = model.getHasPrevTopic();
                    }
                updateLiveDataRegistration(4, modelHasPrevTopic);

                // Same unboxing rule as hasNextTopic: anything but Boolean.TRUE hides prevTopic.
                if (modelHasPrevTopic != null) {
                    // read model.hasPrevTopic.getValue()
                    modelHasPrevTopicGet = modelHasPrevTopic.getValue();
                }

                // read ViewDataBinding.safeUnbox(model.hasPrevTopic.getValue())
                modelHasPrevTopicSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelHasPrevTopicGet);
                if((dirtyFlags & 0x290L) != 0) {
                    if(modelHasPrevTopicSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(model.hasPrevTopic.getValue()) ? View.VISIBLE : View.GONE
                    modelHasPrevTopicViewVISIBLEViewGONE = ((modelHasPrevTopicSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (model != null) {
                        // read model.explainTv
                        modelExplainTv = model.getExplainTv();
                    }
                updateLiveDataRegistration(5, modelExplainTv);

                if (modelExplainTv != null) {
                    // read model.explainTv.getValue()
                    modelExplainTvGet = modelExplainTv.getValue();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (model != null) {
                        // read model.examCorrectTv
                        modelExamCorrectTv = model.getExamCorrectTv();
                    }
                updateLiveDataRegistration(6, modelExamCorrectTv);

                if (modelExamCorrectTv != null) {
                    // read model.examCorrectTv.getValue()
                    modelExamCorrectTvGet = modelExamCorrectTv.getValue();
                }
            }
        }

        // examChoose text is pushed when its LiveData fires, the model changes or on a full
        // refresh. TextViewBindingAdapter.setText leaves the view untouched when the text is
        // unchanged, which stops the inverse listener from looping.
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examChoose, modelExamChooseTvGet);
        }
        // Text watchers, click listeners and the fixed title need attaching only once, so they run
        // only on a full refresh, not on ordinary changes.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the inverse listener is supplied, so each text change in the view is written
            // back to the model and no other hook runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.examChoose, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, examChooseandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.examCorrect, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, examCorrectandroidTextAttrChanged);
            this.nextTopic.setOnClickListener(mCallback55);
            this.prevTopic.setOnClickListener(mCallback56);

            this.titleView.setTitle(getRoot().getResources().getString(R.string.mistakeTitle));
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examCorrect, modelExamCorrectTvGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examExplain, modelExplainTvGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.nextTopic.setVisibility(modelHasNextTopicViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.prevTopic.setVisibility(modelHasPrevTopicViewVISIBLEViewGONE);
        }
        // The activity is reapplied on a full refresh or after setActivity.
        if ((dirtyFlags & 0x300L) != 0) {

            this.titleView.setActivity(activity);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicName, modelTopicNameTvGet);
        }
        // The title binding runs after its activity and title are set, so both take effect in this
        // pass.
        executeBindingsOn(titleView);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // mModel is read when the click happens, not when the listener was attached, so a model
        // set later still receives clicks. With no model, the click does nothing.
        com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.exam.MistakeExamModel model = mModel;


        // sourceId 1 comes from mCallback55 on nextTopic and 2 from mCallback56 on prevTopic; any
        // other id is ignored.
        switch (sourceId) {
            case 1: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.nextTopicClick();
                }
                break;
            }
            case 2: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.prevTopicClick();
                }
                break;
            }
        }
    }
    /**
     * All bits are set at field initialization; the constructor's invalidateAll overwrites the
     * value with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
