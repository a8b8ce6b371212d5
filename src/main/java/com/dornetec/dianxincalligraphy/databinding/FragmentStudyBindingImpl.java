/*
 * Connects the study screen layout to a StudyModel. It keeps an EditText and the model's searchTv
 * LiveData in step in both directions, and it sends clicks on three views to model methods.
 * Setting the model, a change of that LiveData, or a full invalidation each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and reapplies
 * only what they cover. Every click or text callback reads mModel at the time it runs, so a null
 * model turns those callbacks into no-ops.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornetec.dianxincalligraphy.R;

public class FragmentStudyBindingImpl extends FragmentStudyBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 5 to 8 in the bindings
        // array. Slots 0 to 4 hold the root and the views found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.studySrl, 5);
        sViewsWithIds.put(R.id.btnRcv, 6);
        sViewsWithIds.put(R.id.homeCourseTv, 7);
        sViewsWithIds.put(R.id.homeCourseRcv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback84;
    /**
     * This is the inverse side of the two-way text binding. On each text change it copies the
     * EditText's current text into model.getSearchTv(), and it does nothing when the model or the
     * LiveData is null. That write fires the LiveData observer, which sets bit 0x1 and leads back
     * to setText on the same view.
     */
    private androidx.databinding.InverseBindingListener topSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model
            //         is model.getSearchTv().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(topSearch);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null // model.getSearchTv()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchTv = null;
            // model.getSearchTv() != null
            boolean modelSearchTvJavaLangObjectNull = false;
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.study.StudyModel model = mModel;
            // model.getSearchTv().setValue((java.lang.String) callbackArg_0)


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSearchTv = model.getSearchTv();

                modelSearchTvJavaLangObjectNull = (modelSearchTv) != (null);
                if (modelSearchTvJavaLangObjectNull) {




                    modelSearchTv.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;


    public FragmentStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed field, slot 0. executeBindings and onFieldChange use
        // it for the searchTv LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.brioal.scrollrecyview.ScrollRecyclerView) bindings[6]
            , (com.brioal.scrollrecyview.ScrollRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been found.
        this.bannerIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.topSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 3);
        mCallback84 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        // The first pass needs only bit 0x4, because 0x4 lies inside the 0x7 mask and so also
        // refreshes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone enters every branch of
                // executeBindings and makes any other bit redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id handled here. Any other id returns false, which tells the
        // caller the value was not applied.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.study.StudyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.study.StudyModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read getSearchTv() and move the observer to the new
            // model's LiveData. It does not reattach the click listeners; only 0x4 does that.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the searchTv LiveData registered in executeBindings. With a field
                // count of 1 no other slot exists.
                return onChangeModelSearchTv((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSearchTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSearchTv, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 0x1. Returning true asks the base class
        // to schedule a rebind.
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSearchTvGetValue = null;
        com.dornetec.dianxincalligraphy.ui.main.frag.study.StudyModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchTv = null;

        // Example: after setModel only 0x2 is set. 0x2 & 0x7 is nonzero, so the text is refreshed,
        // while 0x2 & 0x4 is zero, so the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.getSearchTv()
                    modelSearchTv = model.getSearchTv();
                }
                // This runs even when modelSearchTv is null, so the observer on a previous model's
                // LiveData is dropped when the model changes or goes away.
                updateLiveDataRegistration(0, modelSearchTv);


                if (modelSearchTv != null) {
                    // read model.getSearchTv().getValue()
                    modelSearchTvGetValue = modelSearchTv.getValue();
                }
        }
        // Listeners and the text watcher only need attaching once per invalidation, because they
        // read mModel when they fire instead of keeping a copy of it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bannerIv.setOnClickListener(mCallback85);
            this.mboundView2.setOnClickListener(mCallback84);
            this.mboundView4.setOnClickListener(mCallback86);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.topSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, topSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, a null LiveData or a null value all pass null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topSearch, modelSearchTvGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.study.StudyModel model = mModel;



        // sourceId is the fixed id given to each wrapper in the constructor. mModel was copied
        // once into a local, so a concurrent setModel cannot swap it between the null check and
        // the call.
        switch(sourceId) {
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.bannerClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg0JavaLangObjectNull) {
                        // This case uses the clicked view's own context, while case 1 uses the
                        // root view's context.
                        model.jumpToCourse(callbackArg_0.getContext());
                    }
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // model.toSearchCourse(root.getContext())
                    model.toSearchCourse(getRoot().getContext());
                }
                break;
            }
        }
    }
}
