/*
 * Declares the view references and two bindable variables, an exam model and an Activity, for the
 * activity_mistake_exam layout. It also provides static factories that inflate or bind that layout
 * through ViewDataBinding. The abstract setters are implemented by ActivityMistakeExamBindingImpl,
 * which also stores the protected fields that the getters return.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.mistake.exam.MistakeExamModel;

public abstract class ActivityMistakeExamBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout answerLL;
    @NonNull
    public final Space bottomBtn;
    @NonNull
    public final TextView examChoose;
    @NonNull
    public final TextView examCorrect;
    @NonNull
    public final TextView examExplain;
    @NonNull
    public final TextView nextTopic;
    @NonNull
    public final TextView prevTopic;
    /**
     * This is the included title bar's binding rather than a plain view, so callers reach its
     * title and activity through it.
     */
    @NonNull
    public final ViewTitleBinding titleView;
    @NonNull
    public final TextView topicName;
    /**
     * Written by the implementing setModel. getModel returns this field as stored, which is null
     * until a model is set.
     */
    @Bindable
    protected MistakeExamModel mModel;
    @Bindable
    protected Activity mActivity;
    protected ActivityMistakeExamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout answerLL
        , Space bottomBtn
        , TextView examChoose
        , TextView examCorrect
        , TextView examExplain
        , TextView nextTopic
        , TextView prevTopic
        , ViewTitleBinding titleView
        , TextView topicName
    ) {
        // _localFieldCount sizes the observer slots the superclass keeps. The views arrive already
        // resolved by the caller, and each is stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.answerLL = answerLL;
        this.bottomBtn = bottomBtn;
        this.examChoose = examChoose;
        this.examCorrect = examCorrect;
        this.examExplain = examExplain;
        this.nextTopic = nextTopic;
        this.prevTopic = prevTopic;
        this.titleView = titleView;
        this.topicName = topicName;
    }
    public abstract void setModel(@Nullable MistakeExamModel model);
    @Nullable
    public MistakeExamModel getModel() {
        return mModel;
    }
    public abstract void setActivity(@Nullable Activity activity);
    @Nullable
    public Activity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityMistakeExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overload below takes an explicit
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMistakeExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root. The layout id tells
        // inflateInternal which layout to inflate and bind.
        return ViewDataBinding.<ActivityMistakeExamBinding>inflateInternal(inflater, R.layout.activity_mistake_exam, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMistakeExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMistakeExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent supplies layout params for
        // the root.
        return ViewDataBinding.<ActivityMistakeExamBinding>inflateInternal(inflater, R.layout.activity_mistake_exam, null, false, component);
    }
    @NonNull
    public static ActivityMistakeExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMistakeExamBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast expects the view to come from
        // activity_mistake_exam.
        return (ActivityMistakeExamBinding)bind(component, view, R.layout.activity_mistake_exam);
    }
}
