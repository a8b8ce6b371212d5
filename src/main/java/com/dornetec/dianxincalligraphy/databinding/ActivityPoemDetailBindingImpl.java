/*
 * Keeps the poem detail screen's four text views in two-way sync with four MutableLiveData<String>
 * properties of a PoemDetailModel, and passes the Activity and a fixed title string to an included
 * title-bar binding. Setters and LiveData callbacks only raise bits in mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots and clears those bits, then updates only the views whose
 * mask matches. Text typed into a view flows back through the four InverseBindingListener fields
 * into the matching LiveData, and that change returns here as a dirty bit. Flag 0x80, raised by
 * invalidateAll, forces a full pass that also installs the text watchers.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dornetec.dianxincalligraphy.R;

public class ActivityPoemDetailBindingImpl extends ActivityPoemDetailBinding  {

    /**
     * Tells mapBindings that root slot 0 includes one view_title layout, whose binding is stored
     * at slot 5 of a 7-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {5},
            new int[] {R.layout.view_title});
        // Lists views found by id rather than by tag. poemTip goes to slot 6, while slots 0 to 4
        // hold the root and the four bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.poemTip, 6);
    }
    /**
     * The root layout from slot 0, kept so that its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when poemContent's text changes and copies that text into model.poemContentTv. If the
     * model or that LiveData is null, the edit is dropped silently, so typing before setModel
     * leaves the model untouched.
     */
    private androidx.databinding.InverseBindingListener poemContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.poemContentTv.getValue()
            //         is model.poemContentTv.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(poemContent);
            // localize variables for thread safety
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.detail.PoemDetailModel model = mModel;
            // model.poemContentTv != null
            boolean modelPoemContentTvJavaLangObjectNull = false;
            // model.poemContentTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPoemContentTv = null;

            modelPoemContentTvJavaLangObjectNull = (model) != (null);
            if (modelPoemContentTvJavaLangObjectNull) {


                modelPoemContentTv = model.getPoemContentTv();

                modelPoemContentTvJavaLangObjectNull = (modelPoemContentTv) != (null);
                if (modelPoemContentTvJavaLangObjectNull) {




                    // Setting the value notifies the observer registered under local id 0. That
                    // raises flag 0x1 and schedules a rebind, which hands the text view the string
                    // it already shows.
                    modelPoemContentTv.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the poemContent pattern, writing poemDescribe's text into model.poemDescribeTv,
     * which is observed as local id 2 with flag 0x4.
     */
    private androidx.databinding.InverseBindingListener poemDescribeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.poemDescribeTv.getValue()
            //         is model.poemDescribeTv.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(poemDescribe);
            // localize variables for thread safety
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.detail.PoemDetailModel model = mModel;
            // model.poemDescribeTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPoemDescribeTv = null;
            // model.poemDescribeTv != null
            boolean modelPoemDescribeTvJavaLangObjectNull = false;



            modelPoemDescribeTvJavaLangObjectNull = (model) != (null);
            if (modelPoemDescribeTvJavaLangObjectNull) {


                modelPoemDescribeTv = model.getPoemDescribeTv();

                modelPoemDescribeTvJavaLangObjectNull = (modelPoemDescribeTv) != (null);
                if (modelPoemDescribeTvJavaLangObjectNull) {



                    modelPoemDescribeTv.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the poemContent pattern, writing poemInfo's text into model.poemInfoTv, which is
     * observed as local id 4 with flag 0x10.
     */
    private androidx.databinding.InverseBindingListener poemInfoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.poemInfoTv.getValue()
            //         is model.poemInfoTv.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(poemInfo);
            // localize variables for thread safety
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.detail.PoemDetailModel model = mModel;
            // model.poemInfoTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPoemInfoTv = null;
            // model.poemInfoTv != null
            boolean modelPoemInfoTvJavaLangObjectNull = false;



            modelPoemInfoTvJavaLangObjectNull = (model) != (null);
            if (modelPoemInfoTvJavaLangObjectNull) {


                modelPoemInfoTv = model.getPoemInfoTv();

                modelPoemInfoTvJavaLangObjectNull = (modelPoemInfoTv) != (null);
                if (modelPoemInfoTvJavaLangObjectNull) {



                    modelPoemInfoTv.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the poemContent pattern, writing poemName's text into model.poemNameTv, which is
     * observed as local id 1 with flag 0x2.
     */
    private androidx.databinding.InverseBindingListener poemNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.poemNameTv.getValue()
            //         is model.poemNameTv.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(poemName);
            // localize variables for thread safety
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.detail.PoemDetailModel model = mModel;
            // model.poemNameTv != null
            boolean modelPoemNameTvJavaLangObjectNull = false;
            // model.poemNameTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPoemNameTv = null;

            modelPoemNameTvJavaLangObjectNull = (model) != (null);
            if (modelPoemNameTvJavaLangObjectNull) {


                modelPoemNameTv = model.getPoemNameTv();

                modelPoemNameTvJavaLangObjectNull = (modelPoemNameTv) != (null);
                if (modelPoemNameTvJavaLangObjectNull) {




                    modelPoemNameTv.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills a 7-slot array according to sIncludes and
     * sViewsWithIds; the private constructor then takes the views out of that array.
     */
    public ActivityPoemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPoemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, matching ids 0 to 4 in onFieldChange. The casts must
        // agree with the slot numbers used in the static tables.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.poemContent.setTag(null);
        this.poemDescribe.setTag(null);
        this.poemInfo.setTag(null);
        this.poemName.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Sets flag 0x80 so the first executeBindings does a full pass. This replaces the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Marks everything dirty with the single 0x80 bit, which is part of every mask tested in
     * executeBindings. It also invalidates the title child and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit set, or while the title child still has
     * pending work.
     */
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

    /**
     * Maps numeric variable ids to setters: 9 is the model and 1 is the activity. Any other id
     * returns false, telling the caller the value was not taken. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.detail.PoemDetailModel) variable);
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
     * Raises flag 0x20, so the next pass re-reads all four LiveData values. During that pass, the
     * new model's LiveData objects replace the old observer registrations.
     */
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.detail.PoemDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Raises flag 0x40, which only the 0xc0 check in executeBindings uses to push the activity
     * into the title binding.
     */
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the owner to the title child as well. The LiveData registrations made here are
     * observed only once an owner is set.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable by its local id: 0 is content, 1 name, 2
     * describe, 3 the title binding and 4 info. Unknown ids return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPoemContentTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPoemNameTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelPoemDescribeTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
            case 4 :
                return onChangeModelPoemInfoTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole LiveData changed, so it raises 0x1 and returns true, and a rebind
     * follows. Other field ids are ignored.
     */
    private boolean onChangeModelPoemContentTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPoemContentTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPoemNameTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPoemNameTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPoemDescribeTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPoemDescribeTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x8 when the title binding reports a whole-object change.
     */
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPoemInfoTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPoemInfoTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Example: after only setModel, dirty is 0x20. 0x20 & 0xb7 is nonzero,
     * so all four LiveData are re-read and all four texts set. 0x20 & 0x80 and 0x20 & 0xc0 are
     * both zero, so the watchers, title and activity stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.detail.PoemDetailModel model = mModel;
        java.lang.String modelPoemNameTvGetValue = null;
        java.lang.String modelPoemDescribeTvGetValue = null;
        java.lang.String modelPoemContentTvGetValue = null;
        android.app.Activity activity = mActivity;
        java.lang.String modelPoemInfoTvGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPoemContentTv = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPoemNameTv = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPoemDescribeTv = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPoemInfoTv = null;

        // 0xb7 is the union of 0x80, the model bit 0x20 and the four LiveData bits. When none of
        // these is set, no LiveData is read.
        if ((dirtyFlags & 0xb7L) != 0) {


            // 0xa1 = 0x80 | 0x20 | 0x1, so content is refreshed on a full pass, on a new model, or
            // when poemContentTv itself changes.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (model != null) {
                        // read model.poemContentTv
                        modelPoemContentTv = model.getPoemContentTv();
                    }
                // Moves the observer for local id 0 to the current LiveData, or drops it when the
                // model or LiveData is null. In that case the value stays null and the view gets
                // null text below.
                updateLiveDataRegistration(0, modelPoemContentTv);


                if (modelPoemContentTv != null) {
                    // read model.poemContentTv.getValue()
                    modelPoemContentTvGetValue = modelPoemContentTv.getValue();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (model != null) {
                        // read model.poemNameTv
                        modelPoemNameTv = model.getPoemNameTv();
                    }
                updateLiveDataRegistration(1, modelPoemNameTv);


                if (modelPoemNameTv != null) {
                    // read model.poemNameTv.getValue()
                    modelPoemNameTvGetValue = modelPoemNameTv.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (model != null) {
                        // read model.poemDescribeTv
                        modelPoemDescribeTv = model.getPoemDescribeTv();
                    }
                updateLiveDataRegistration(2, modelPoemDescribeTv);


                if (modelPoemDescribeTv != null) {
                    // read model.poemDescribeTv.getValue()
                    modelPoemDescribeTvGetValue = modelPoemDescribeTv.getValue();
                }
            }
            // 0xb0 = 0x80 | 0x20 | 0x10. poemInfoTv is registered under id 4, since onFieldChange
            // gives id 3 to the title binding.
            if ((dirtyFlags & 0xb0L) != 0) {
                    if (model != null) {
                        // read model.poemInfoTv
                        modelPoemInfoTv = model.getPoemInfoTv();
                    }
                updateLiveDataRegistration(4, modelPoemInfoTv);


                if (modelPoemInfoTv != null) {
                    // read model.poemInfoTv.getValue()
                    modelPoemInfoTvGetValue = modelPoemInfoTv.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poemContent, modelPoemContentTvGetValue);
        }
        // Only a full pass reaches this block. It attaches the four inverse listeners as text
        // watchers once and sets the title text from the poemTitle string resource.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.poemContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, poemContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.poemDescribe, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, poemDescribeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.poemInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, poemInfoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.poemName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, poemNameandroidTextAttrChanged);
            this.titleView.setTitle(getRoot().getResources().getString(R.string.poemTitle));
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poemDescribe, modelPoemDescribeTvGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poemInfo, modelPoemInfoTvGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poemName, modelPoemNameTvGetValue);
        }
        // 0xc0 = 0x80 | 0x40, so the activity is passed on a full pass or after setActivity.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.titleView.setActivity(activity);
        }
        // Runs the title child's pending bindings after its title and activity were set above, so
        // the child sees both values in the same pass.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.poemContentTv
        flag 1 (0x2L): model.poemNameTv
        flag 2 (0x4L): model.poemDescribeTv
        flag 3 (0x8L): titleView
        flag 4 (0x10L): model.poemInfoTv
        flag 5 (0x20L): model
        flag 6 (0x40L): activity
        flag 7 (0x80L): null
    flag mapping end*/
}
