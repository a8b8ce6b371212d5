/*
 * Declares the exam screen's view fields and its bindable model and activity. The views are an
 * answer container, a spacer, seven text views and the included title binding. Static factories
 * inflate or bind the activity_exam layout into this type. A subclass passes the views to the
 * constructor and implements setModel and setActivity, and the getters only return the stored
 * fields.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dornetec.dianxincalligraphy.R;

public abstract class ActivityExamBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor from what the subclass
     * passes.
     */
    @NonNull
    public final android.widget.LinearLayout answerLL;
    @NonNull
    public final android.widget.Space bottomBtn;
    @NonNull
    public final android.widget.TextView examChoose;
    @NonNull
    public final android.widget.TextView examCorrect;
    @NonNull
    public final android.widget.TextView examExplain;
    @NonNull
    public final android.widget.TextView examResult;
    @NonNull
    public final android.widget.TextView nextTopic;
    @NonNull
    public final android.widget.TextView prevTopic;
    @NonNull
    public final android.widget.TextView topicName;
    /**
     * Binding of the included title layout rather than a plain view, so it has its own setters and
     * passes.
     */
    @NonNull
    public final com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding viewTitle;
    /**
     * Read by getModel and by the subclass's rebinding; assigned only through setModel.
     */
    @Bindable
    protected com.dornetec.dianxincalligraphy.ui.main.frag.home.exam.ExamModel mModel;
    @Bindable
    protected android.app.Activity mActivity;
    /**
     * _localFieldCount tells the parent how many observed objects the subclass tracks; the ten
     * views follow in a fixed order the subclass must match.
     */
    protected ActivityExamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout answerLL
        , android.widget.Space bottomBtn
        , android.widget.TextView examChoose
        , android.widget.TextView examCorrect
        , android.widget.TextView examExplain
        , android.widget.TextView examResult
        , android.widget.TextView nextTopic
        , android.widget.TextView prevTopic
        , android.widget.TextView topicName
        , com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding viewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerLL = answerLL;
        this.bottomBtn = bottomBtn;
        this.examChoose = examChoose;
        this.examCorrect = examCorrect;
        this.examExplain = examExplain;
        this.examResult = examResult;
        this.nextTopic = nextTopic;
        this.prevTopic = prevTopic;
        this.topicName = topicName;
        this.viewTitle = viewTitle;
    }
    public abstract void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.exam.ExamModel Model);
    @Nullable
    public com.dornetec.dianxincalligraphy.ui.main.frag.home.exam.ExamModel getModel() {
        return mModel;
    }
    public abstract void setActivity(@Nullable android.app.Activity Activity);
    @Nullable
    public android.app.Activity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityExamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_exam and casts the binding built for it to this type.
        return (ActivityExamBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExamBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller places the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityExamBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_exam, null, false, bindingComponent);
    }
    public static ActivityExamBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from activity_exam, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExamBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityExamBinding)bind(bindingComponent, view, R.layout.activity_exam);
    }
}
