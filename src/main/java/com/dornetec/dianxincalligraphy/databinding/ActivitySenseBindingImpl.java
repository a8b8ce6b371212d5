/*
 * Binds a search screen layout to a SenseModel and an Activity. The model's searchEt and selectTv
 * LiveData strings fill an EditText and a TextView, and edits in those views are written back. Its
 * viewEmptyShow flag switches between the included empty view and the refresh layout, and two
 * views pass their clicks to the model. Setters and LiveData observers only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and updates just the views whose masks overlap them. Bit 0x40, set by invalidateAll, is in
 * every mask tested, so a full invalidation refreshes everything, and the included title and empty
 * bindings get the same lifecycle owner, invalidation and execution as this one.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements OnClickListener.Listener so the two shared click listeners built in the constructor
 * route back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivitySenseBindingImpl extends ActivitySenseBinding implements com.dornetec.dianxincalligraphy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: slot 0, the root, includes view_title into slot 6 and view_empty into
        // slot 7, which is why bindings[6] and bindings[7] arrive as binding objects rather than
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_title", "view_empty"},
            new int[] {6, 7},
            new int[] {com.dornetec.dianxincalligraphy.R.layout.view_title,
                com.dornetec.dianxincalligraphy.R.layout.view_empty});
        // Views with no bound expressions that are still located by id: searchSlide goes to slot 8
        // and senseRcv to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornetec.dianxincalligraphy.R.id.searchSlide, 8);
        sViewsWithIds.put(com.dornetec.dianxincalligraphy.R.id.senseRcv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding emptyBinding;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Built with source id 1 and set on imageView, so a tap ends in model.loadRefresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    /**
     * Built with source id 2 and set on mboundView4, so a tap ends in model.chooseTypeClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback197;

    public ActivitySenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-element array indexed by the
        // slot numbers above; the private constructor then casts each entry by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the local field ids 0 to 3 that onFieldChange dispatches on: the title
        // binding plus three LiveData slots.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapping used to find this view; the same is done for each
        // bound view below.
        this.rootLayout.setTag(null);
        this.emptyBinding = (com.dornetec.dianxincalligraphy.databinding.ViewEmptyBinding) bindings[7];
        // Links the included empty binding to this one as its container; the title binding is
        // linked the same way further down.
        setContainedBinding(this.emptyBinding);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.searchEt.setTag(null);
        this.selectFlag.setTag(null);
        this.senseSrl.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // listeners
        mCallback196 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 1);
        mCallback197 = new com.dornetec.dianxincalligraphy.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with bit 0x40 only after both click listeners exist, because
        // that pass is where they get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced, which loses nothing,
                // since 0x40 is part of every mask executeBindings tests (0x5e, 0x52, 0x54, 0x58,
                // 0x50, 0x40, 0x60).
                mDirtyFlags = 0x40L;
        }
        titleView.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bits here, or pending work in either included binding, make the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 1 are the ids that setModel and setActivity announce through
        // notifyPropertyChanged; any other id is reported back as not set by returning false.
        if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.sense.SenseModel) variable);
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
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.sense.SenseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x52, 0x54, 0x58 and 0x50, so a new model re-reads all
            // three LiveData fields and is passed again to the empty view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 reaches only the title binding, through mask 0x60; the click handler reads
            // mActivity itself when a tap arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings are given the same owner so that their own LiveData-based
        // expressions are observed as well.
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title binding, and ids 1 to 3 are the LiveData slots registered in
        // executeBindings. Only fieldId 0, a change of the whole object, raises a dirty bit; any
        // other fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
            case 1 :
                return onChangeModelSearchEt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelViewEmptyShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelSelectTv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSearchEt(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSearchEt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches the searchEt text through mask 0x52.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewEmptyShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelViewEmptyShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives the visibility switch through mask 0x54.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectTv(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSelectTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches the selectFlag text through mask 0x58.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that lands during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSearchEtGetValue = null;
        com.dornetec.dianxincalligraphy.ui.main.frag.home.sense.SenseModel model = mModel;
        android.app.Activity activity = mActivity;
        java.lang.String modelSelectTvGetValue = null;
        int modelViewEmptyShowViewVISIBLEViewGONE = 0;
        int modelViewEmptyShowViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelViewEmptyShow = null;
        java.lang.Boolean modelViewEmptyShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSelectTv = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyShowGetValue = false;

        // 0x5e is the union of the three read masks below, so a change of only the activity or the
        // title skips reading the model.
        if ((dirtyFlags & 0x5eL) != 0) {


                if ((dirtyFlags & 0x52L) != 0) {
                        if (model != null) {
                            // read model.searchEt
                            modelSearchEt = model.getSearchEt();
                        }
                        // Moves the slot 1 observer onto the current LiveData, so the LiveData of
                        // a replaced model stops triggering rebinds; a null LiveData just clears
                        // the slot.
                        updateLiveDataRegistration(1, modelSearchEt);


                        // A null model or LiveData leaves the text null, and setText below still
                        // writes that null into the view.
                        if (modelSearchEt != null) {
                            // read model.searchEt.getValue()
                            modelSearchEtGetValue = modelSearchEt.getValue();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {
                        if (model != null) {
                            // read model.viewEmptyShow
                            modelViewEmptyShow = model.getViewEmptyShow();
                        }
                        // Slot 2 observation. The Boolean is then unboxed with safeUnbox, so a
                        // null model, a null LiveData or a null value all count as false.
                        updateLiveDataRegistration(2, modelViewEmptyShow);


                        if (modelViewEmptyShow != null) {
                            // read model.viewEmptyShow.getValue()
                            modelViewEmptyShowGetValue = modelViewEmptyShow.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.viewEmptyShow.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelViewEmptyShowGetValue);

                    if((dirtyFlags & 0x54L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyShowGetValue) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.viewEmptyShow.getValue()) ? View.VISIBLE : View.GONE
                        modelViewEmptyShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.viewEmptyShow.getValue()) ? View.GONE : View.VISIBLE
                        modelViewEmptyShowViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelViewEmptyShowGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The same read-and-observe pattern for selectTv, using slot 3.
                if ((dirtyFlags & 0x58L) != 0) {
                        if (model != null) {
                            // read model.selectTv
                            modelSelectTv = model.getSelectTv();
                        }
                        updateLiveDataRegistration(3, modelSelectTv);


                        if (modelSelectTv != null) {
                            // read model.selectTv.getValue()
                            modelSelectTvGetValue = modelSelectTv.getValue();
                        }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x54L) != 0) {

            // Worked case: if viewEmptyShow holds true, the empty view becomes VISIBLE and
            // senseSrl GONE. If it holds false or null, the reverse happens, so one of the two is
            // shown at a time.
            this.emptyBinding.getRoot().setVisibility(modelViewEmptyShowViewVISIBLEViewGONE);
            this.senseSrl.setVisibility(modelViewEmptyShowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Passes the same model down to the included empty binding whenever the model is
            // replaced or everything is invalidated.
            this.emptyBinding.setModel(model);
        }
        // One-time wiring that runs only in a pass carrying bit 0x40: click listeners, text
        // watchers that call the inverse listeners after each edit, and the title text taken from
        // resources.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageView.setOnClickListener(mCallback196);
            this.mboundView4.setOnClickListener(mCallback197);
            // Only the last argument is a real callback, the InverseBindingListener. The three
            // null hooks mean nothing else runs before, during or after a text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEtTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectFlag, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selectFlagTextAttrChanged);
            this.titleView.setTitle(getRoot().getResources().getString(com.dornetec.dianxincalligraphy.R.string.senseTitle));
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Pushes the model's text into the EditText. When the value came from the user's own
            // typing, the adapter finds the text equal and leaves the field alone, so the watcher
            // round trip does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEt, modelSearchEtGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectFlag, modelSelectTvGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Hands the activity to the title binding when either the activity or everything
            // changed (mask 0x60).
            this.titleView.setActivity(activity);
        }
        // The included bindings run after this pass, so they see the model, activity and title
        // that were just pushed into them.
        executeBindingsOn(titleView);
        executeBindingsOn(emptyBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.dornetec.dianxincalligraphy.ui.main.frag.home.sense.SenseModel model = mModel;
        // activity
        android.app.Activity activity = mActivity;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is the id each listener was built with: 1 for imageView and 2 for mboundView4.
        // The model is read at tap time, so a tap before setModel does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // loadRefresh needs the tapped view's Context, so a null view is skipped as well
                // as a null model.
                if (modelJavaLangObjectNull && callbackArg_0 != null) {




                    model.loadRefresh(callbackArg_0.getContext());
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // The activity is passed on without a null check, so it is null if no activity
                    // was set.
                    model.chooseTypeClick(callbackArg_0,activity);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEtTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of searchEt and copies the current text into model.searchEt, doing
        // nothing if the model or its LiveData is null. setValue then notifies the slot 1
        // observer, which raises bit 0x2 and leads back to setText with an equal value.
        @Override
        public void onChange() {
            // Inverse of model.searchEt.getValue()
            //         is model.searchEt.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEt);
            // model.searchEt
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEt = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.searchEt != null
            boolean modelSearchEtJavaLangObjectNull = false;
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.sense.SenseModel model = mModel;



            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelSearchEt = model.getSearchEt();

                modelSearchEtJavaLangObjectNull = (modelSearchEt) != (null);
                if (modelSearchEtJavaLangObjectNull) {




                    modelSearchEt.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener selectFlagTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same reverse path for selectFlag into model.selectTv, which comes back through slot
        // 3 and bit 0x8.
        @Override
        public void onChange() {
            // Inverse of model.selectTv.getValue()
            //         is model.selectTv.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(selectFlag);
            // model.selectTv != null
            boolean modelSelectTvJavaLangObjectNull = false;
            // model.selectTv
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSelectTv = null;
            // model
            com.dornetec.dianxincalligraphy.ui.main.frag.home.sense.SenseModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelSelectTv = model.getSelectTv();

                modelSelectTvJavaLangObjectNull = (modelSelectTv) != (null);
                if (modelSelectTvJavaLangObjectNull) {




                    modelSelectTv.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
