/*
 * Connects an activity layout to three variables (a JiModel, a JiFlag and an Activity) and keeps
 * the views in step with the model's LiveData flags. The constructor maps the inflated view tree
 * into a 50-slot array, takes typed views from it, and creates numbered click callbacks. Setters
 * and LiveData change handlers OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes a snapshot of those bits, recomputes only the affected
 * visibilities, icons and texts, and applies them. Clicks funnel through _internalCallbackOnClick
 * into the model or its DealView, and edits in the search field are written back to the model.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dornetec.dianxincalligraphy.BR;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.generated.callback.OnClickListener;
import com.dornetec.dianxincalligraphy.ui.main.frag.home.ji.JiFlag;
import com.dornetec.dianxincalligraphy.ui.main.frag.home.ji.JiModel;

/**
 * Acts as the click target for every numbered OnClickListener it creates, so each click arrives
 * back here with a source id instead of through a separate listener class per view.
 */
public class ActivityJiBindingImpl extends ActivityJiBinding implements OnClickListener.Listener {

    /**
     * Describes the layout's include. Slot 0, the root, contains the view_title layout, whose
     * binding is stored in slot 32 of the array of 50.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still places them in
     * slots 33 to 49 where the constructor can cast them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The capacity of 50 must match the slot count passed to mapBindings in the public
        // constructor; otherwise indices up to 49 would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The index 0 means the include sits directly under the root view. The layout view_title
        // is bound into bindings[32], which the private constructor casts to ViewTitleBinding.
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{32}, new int[]{R.layout.view_title});
        // Slots 33 to 39 hold the text radio group and its six buttons, and slots 43 to 47 hold
        // the view-type radio group and its four buttons. These are handed to the superclass but
        // never bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rgText, 33);
        sViewsWithIds.put(R.id.rbText0, 34);
        sViewsWithIds.put(R.id.rbText1, 35);
        sViewsWithIds.put(R.id.rbText2, 36);
        sViewsWithIds.put(R.id.rbText3, 37);
        sViewsWithIds.put(R.id.rbText4, 38);
        sViewsWithIds.put(R.id.rbText5, 39);
        sViewsWithIds.put(R.id.jiBg, 40);
        sViewsWithIds.put(R.id.jiQrCode, 41);
        sViewsWithIds.put(R.id.jiQrName, 42);
        sViewsWithIds.put(R.id.viewTypeRg, 43);
        sViewsWithIds.put(R.id.viewTypeRb0, 44);
        sViewsWithIds.put(R.id.viewTypeRb1, 45);
        sViewsWithIds.put(R.id.viewTypeRb2, 46);
        sViewsWithIds.put(R.id.viewTypeRb3, 47);
        sViewsWithIds.put(R.id.btnIcon, 48);
        sViewsWithIds.put(R.id.btnText, 49);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]. These are views that take visibility, drawables, text or
     * click listeners below but are not exposed as named fields by the superclass.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each mCallbackN wraps this binding with a source id from 1 to 26. The id, not the field
     * name, selects the branch in _internalCallbackOnClick. For example, mCallback43 carries id
     * 15.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchEtandroidTextAttrChanged = new InverseBindingListener() {
        // Installed on searchEt through setTextWatcher during a full rebind, so it runs on every
        // text change. If no model is set, or getSearchWordEt returns null, the typed text is
        // simply not stored anywhere.
        @Override
        public void onChange() {
            // writes the edited search text back into model.searchWordEt
            String searchText = TextViewBindingAdapter.getTextString(searchEt);
            JiModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelSearchWordEt = model.getSearchWordEt();
                if (modelSearchWordEt != null) {
                    // setValue fires onChangeModelSearchWordEt, which sets bit 0x80 and leads to a
                    // rebind that sets the same string back on searchEt. The library's setText
                    // adapter skips text that is unchanged, which keeps this from looping.
                    modelSearchWordEt.setValue(searchText);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills the 50 slots using sIncludes and sViewsWithIds.
     * The resulting array is handed to the private constructor, which casts each slot.
     */
    public ActivityJiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private ActivityJiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields. It matches ids 0 to 9 in onFieldChange
        // and in the updateLiveDataRegistration calls. The casts after it must follow the
        // superclass constructor's parameter order exactly.
        super(bindingComponent, root, 10
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.ImageView) bindings[40]
                , (com.zenvatro.commondraw.views.doodleview.DoodleView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[42]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[22]
                , (com.dornetec.dianxincalligraphy.view.JiView2) bindings[3]
                , (android.widget.RadioButton) bindings[34]
                , (android.widget.RadioButton) bindings[35]
                , (android.widget.RadioButton) bindings[36]
                , (android.widget.RadioButton) bindings[37]
                , (android.widget.RadioButton) bindings[38]
                , (android.widget.RadioButton) bindings[39]
                , (android.widget.RadioGroup) bindings[33]
                , (android.widget.EditText) bindings[1]
                , (com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) bindings[32]
                , (android.widget.RadioButton) bindings[44]
                , (android.widget.RadioButton) bindings[45]
                , (android.widget.RadioButton) bindings[46]
                , (android.widget.RadioButton) bindings[47]
                , (android.widget.RadioGroup) bindings[43]
        );
        // Clears the layout tags that mapBindings used to locate bound views, so those marker tags
        // do not stay on the views after binding.
        this.jiDoodleView.setTag(null);
        this.jiGroupOrSingleIv.setTag(null);
        this.jiGroupOrSingleTv.setTag(null);
        this.jiQrLL.setTag(null);
        this.jiScaleOrRotatingIv.setTag(null);
        this.jiScaleOrRotatingTv.setTag(null);
        this.jiView.setTag(null);
        // The root ConstraintLayout is slot 0. The remaining assignments take each bound view from
        // its own slot and clear its tag the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.searchEt.setTag(null);
        // Registers the included title binding as contained in this one, which is what lets
        // invalidateAll, hasPendingBindings and executeBindingsOn below treat it as part of this
        // binding.
        setContainedBinding(this.titleView);
        // Stores this binding on the root view so library lookups such as
        // DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 11);
        mCallback43 = new OnClickListener(this, 15);
        mCallback30 = new OnClickListener(this, 2);
        mCallback42 = new OnClickListener(this, 14);
        mCallback32 = new OnClickListener(this, 4);
        mCallback44 = new OnClickListener(this, 16);
        mCallback31 = new OnClickListener(this, 3);
        mCallback49 = new OnClickListener(this, 21);
        mCallback37 = new OnClickListener(this, 9);
        mCallback52 = new OnClickListener(this, 24);
        mCallback40 = new OnClickListener(this, 12);
        mCallback38 = new OnClickListener(this, 10);
        mCallback54 = new OnClickListener(this, 26);
        mCallback41 = new OnClickListener(this, 13);
        mCallback53 = new OnClickListener(this, 25);
        mCallback47 = new OnClickListener(this, 19);
        mCallback35 = new OnClickListener(this, 7);
        mCallback50 = new OnClickListener(this, 22);
        mCallback36 = new OnClickListener(this, 8);
        mCallback48 = new OnClickListener(this, 20);
        mCallback51 = new OnClickListener(this, 23);
        mCallback45 = new OnClickListener(this, 17);
        mCallback33 = new OnClickListener(this, 5);
        mCallback29 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 6);
        mCallback46 = new OnClickListener(this, 18);
        // Runs last, after every field and callback is assigned, so the first executeBindings
        // finds all views and listeners ready. It also replaces the all-ones initial value of
        // mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 rather than ORing it in. Nothing is lost by this, because every compute and
     * apply mask in executeBindings includes 0x2000, so that one bit forces every block to run.
     * The title binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set, or if the included title binding has its own
     * pending bindings. The title check runs outside the lock because it only reads the other
     * binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
     * Ids 8, 1 and 9 are the same ids each setter passes to notifyPropertyChanged. Any other id
     * returns false, so the caller learns this layout has no such variable and nothing is changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setJiFlag((com.dornetec.dianxincalligraphy.ui.main.frag.home.ji.JiFlag) variable);
        } else if (1 == variableId) {
            setActivity((Activity) variable);
        } else if (9 == variableId) {
            setModel((com.dornetec.dianxincalligraphy.ui.main.frag.home.ji.JiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x400, which only the 0x3402 mask includes. For example, a new JiFlag recomputes
     * just the control visibilities, while the eraser, rotating and QR blocks stay skipped. No
     * old-versus-new comparison is made, so every call causes a rebind.
     */
    @Override
    public void setJiFlag(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.ji.JiFlag JiFlag) {
        this.mJiFlag = JiFlag;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Marks bit 0x800. This bit lies outside 0x37fe, so no model block runs; it is read only by
     * the 0x2800 check that passes the activity to the title binding.
     */
    @Override
    public void setActivity(@Nullable Activity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Marks bit 0x1000, which every model block mask (0x3xxx) includes. Replacing the model
     * therefore recomputes every derived value and moves each LiveData registration to the new
     * model's getters.
     */
    @Override
    public void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.home.ji.JiModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the title binding as well. LiveData used in data binding is observed
     * only while a lifecycle owner is set, so both bindings need it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The localFieldId is the slot given to updateLiveDataRegistration, or 0 for the title
     * binding. Slot n maps to dirty bit 1 << n; for example, slot 6 (isRotatingFlag) sets 0x40.
     * Returning true asks the base class to schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding) object, fieldId);
            case 1:
                return onChangeModelViewTypeFlag((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeModelPenJiHideFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeModelDoodleFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeModelIsEraserFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeModelIsEraserFlag1((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeModelIsRotatingFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeModelSearchWordEt((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeModelIsSingleFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeModelQrCodeShowFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these handlers reacts only to BR._all, which is what a whole-object or LiveData
     * change reports. Any narrower field id returns false and schedules nothing.
     */
    private boolean onChangeTitleView(com.dornetec.dianxincalligraphy.databinding.ViewTitleBinding TitleView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelViewTypeFlag(androidx.lifecycle.MutableLiveData<Integer> ModelViewTypeFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPenJiHideFlag(androidx.lifecycle.MutableLiveData<Boolean> ModelPenJiHideFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDoodleFlag(androidx.lifecycle.MutableLiveData<Boolean> ModelDoodleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsEraserFlag(androidx.lifecycle.MutableLiveData<Boolean> ModelIsEraserFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slots 4 and 5 both observe model.isEraserFlag(), but with separate bits 0x10 and 0x20. One
     * bit refreshes the pen or eraser label, the other the pen or eraser icon.
     */
    private boolean onChangeModelIsEraserFlag1(androidx.lifecycle.MutableLiveData<Boolean> ModelIsEraserFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsRotatingFlag(androidx.lifecycle.MutableLiveData<Boolean> ModelIsRotatingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSearchWordEt(androidx.lifecycle.MutableLiveData<String> ModelSearchWordEt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsSingleFlag(androidx.lifecycle.MutableLiveData<Boolean> ModelIsSingleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelQrCodeShowFlag(androidx.lifecycle.MutableLiveData<Boolean> ModelQrCodeShowFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared together under the lock. A change that arrives while views
     * are being updated sets fresh bits and causes another pass, instead of being wiped by a later
     * reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the snapshot. A setter racing with this pass still leaves
        // its own dirty bit behind for the next pass.
        JiFlag jiFlag = mJiFlag;
        Activity activity = mActivity;
        JiModel model = mModel;
        String modelSearchWordEtGetValue = null;
        String groupOrSingleText = null;
        Drawable groupOrSingleDrawable = null;
        String scaleOrRotatingText = null;
        Drawable scaleOrRotatingDrawable = null;
        String penOrEraserText = null;
        Drawable penOrEraserDrawable = null;
        Drawable wordHideDrawable = null;
        // These defaults matter only for blocks that do not run. Each apply step below uses the
        // same mask as its compute block, so a stale default is never written to a view. A default
        // of 0 equals View.VISIBLE.
        int wordHideTextColor = 0;
        int jiViewVisibility = 0;
        int doodleVisibility = 0;
        int qrVisibility = 0;
        int authorVisibility = 0;
        int colorVisibility = 0;
        int scaleVisibility = 0;
        int styleVisibility = 0;
        int direVisibility = 0;
        int penVisibility = 0;

        // 0x37fe covers the model LiveData bits 0x2 to 0x200, plus 0x400 (jiFlag), 0x1000 (model)
        // and 0x2000 (full refresh). It leaves out 0x1 (title) and 0x800 (activity), which need no
        // model work.
        if ((dirtyFlags & 0x37feL) != 0) {
            // Visibility depends on both the model's view type (0x2) and the JiFlag (0x400), so
            // either one, a new model, or a full refresh recomputes all six flags.
            if ((dirtyFlags & 0x3402L) != 0) {
                MutableLiveData<Integer> modelViewTypeFlag = null;
                if (model != null) {
                    modelViewTypeFlag = model.getViewTypeFlag();
                }
                // Re-registers observer slot 1 on each pass. This way a replaced model's LiveData
                // takes over from the old one, and a null argument drops the old observer.
                updateLiveDataRegistration(1, modelViewTypeFlag);
                // safeUnbox turns a missing LiveData or a null value into 0. For example, with no
                // model set, viewType is 0 when it is passed to the JiFlag checks.
                int viewType = ViewDataBinding.safeUnbox(modelViewTypeFlag != null ? modelViewTypeFlag.getValue() : null);

                boolean showAuthor = false;
                boolean showColor = false;
                boolean showScale = false;
                boolean showStyle = false;
                boolean showDire = false;
                boolean showPen = false;
                // With no JiFlag, all six flags stay false, and every control they govern is set
                // to GONE.
                if (jiFlag != null) {
                    showAuthor = jiFlag.isShowAuthor(viewType);
                    showColor = jiFlag.isShowColor(viewType);
                    showScale = jiFlag.isShowScale(viewType);
                    showStyle = jiFlag.isShowStyle(viewType);
                    showDire = jiFlag.isShowDire(viewType);
                    showPen = jiFlag.isShowPen(viewType);
                }
                if ((dirtyFlags & 0x3402L) != 0) {
                    if (showAuthor) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x3402L) != 0) {
                    if (showColor) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x3402L) != 0) {
                    if (showScale) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x3402L) != 0) {
                    if (showStyle) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x3402L) != 0) {
                    if (showDire) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x3402L) != 0) {
                    if (showPen) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }

                // GONE also removes the view from layout, so hidden buttons take up no space.
                authorVisibility = showAuthor ? View.VISIBLE : View.GONE;
                colorVisibility = showColor ? View.VISIBLE : View.GONE;
                scaleVisibility = showScale ? View.VISIBLE : View.GONE;
                styleVisibility = showStyle ? View.VISIBLE : View.GONE;
                direVisibility = showDire ? View.VISIBLE : View.GONE;
                penVisibility = showPen ? View.VISIBLE : View.GONE;
            }
            // Bit 0x4 (penJiHide) drives three views together: the jiView visibility, the text
            // color of mboundView19, and the icon on mboundView6.
            if ((dirtyFlags & 0x3004L) != 0) {
                MutableLiveData<Boolean> modelPenJiHideFlag = null;
                if (model != null) {
                    modelPenJiHideFlag = model.getPenJiHideFlag();
                }
                updateLiveDataRegistration(2, modelPenJiHideFlag);
                boolean penJiHide = ViewDataBinding.safeUnbox(modelPenJiHideFlag != null ? modelPenJiHideFlag.getValue() : null);
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (penJiHide) {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x400000000000L;
                    }
                }

                // For example, penJiHide true gives the navInActive color, icon_ji_word_hide, and
                // a GONE jiView, while false gives gray41, icon_ji_word_show, and a VISIBLE
                // jiView.
                wordHideTextColor = getColorFromResource(mboundView19, penJiHide ? R.color.navInActive : R.color.gray41);
                wordHideDrawable = AppCompatResources.getDrawable(mboundView6.getContext(),
                        penJiHide ? R.drawable.icon_ji_word_hide : R.drawable.icon_ji_word_show);
                jiViewVisibility = penJiHide ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                MutableLiveData<Boolean> modelDoodleFlag = null;
                if (model != null) {
                    modelDoodleFlag = model.getDoodleFlag();
                }
                updateLiveDataRegistration(3, modelDoodleFlag);
                // A null doodle flag unboxes to false, so the doodle view is GONE until the model
                // sets the flag.
                boolean doodle = ViewDataBinding.safeUnbox(modelDoodleFlag != null ? modelDoodleFlag.getValue() : null);
                if ((dirtyFlags & 0x3008L) != 0) {
                    if (doodle) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                doodleVisibility = doodle ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                MutableLiveData<Boolean> modelIsEraserFlag = null;
                if (model != null) {
                    modelIsEraserFlag = model.isEraserFlag();
                }
                updateLiveDataRegistration(4, modelIsEraserFlag);
                boolean eraser = ViewDataBinding.safeUnbox(modelIsEraserFlag != null ? modelIsEraserFlag.getValue() : null);
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (eraser) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }

                // When eraser mode is on, the label uses R.string.JiBottomBtnPen; when it is off,
                // it uses R.string.JiBottomBtnEraser.
                penOrEraserText = mboundView25.getResources().getString(
                        eraser ? R.string.JiBottomBtnPen : R.string.JiBottomBtnEraser);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                MutableLiveData<Boolean> modelIsEraserFlag1 = null;
                if (model != null) {
                    modelIsEraserFlag1 = model.isEraserFlag();
                }
                updateLiveDataRegistration(5, modelIsEraserFlag1);
                boolean eraser = ViewDataBinding.safeUnbox(modelIsEraserFlag1 != null ? modelIsEraserFlag1.getValue() : null);
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (eraser) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }

                // Like the label, the icon picks icon_ji_pen while eraser mode is on and
                // icon_ji_eraser otherwise. It is refreshed by slot 5 rather than slot 4.
                penOrEraserDrawable = AppCompatResources.getDrawable(mboundView12.getContext(),
                        eraser ? R.drawable.icon_ji_pen : R.drawable.icon_ji_eraser);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                MutableLiveData<Boolean> modelIsRotatingFlag = null;
                if (model != null) {
                    modelIsRotatingFlag = model.isRotatingFlag();
                }
                updateLiveDataRegistration(6, modelIsRotatingFlag);
                boolean rotating = ViewDataBinding.safeUnbox(modelIsRotatingFlag != null ? modelIsRotatingFlag.getValue() : null);
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (rotating) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x1000000000L;
                    }
                }

                // One rotating flag picks both the icon and the label of the scale or rotating
                // control, and both are applied together under mask 0x3040.
                scaleOrRotatingDrawable = AppCompatResources.getDrawable(jiScaleOrRotatingIv.getContext(),
                        rotating ? R.drawable.icon_ji_rotating : R.drawable.icon_ji_scale);
                scaleOrRotatingText = jiScaleOrRotatingTv.getResources().getString(
                        rotating ? R.string.JiBottomBtnRotating : R.string.JiBottomBtnScale);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                MutableLiveData<String> modelSearchWordEt = null;
                if (model != null) {
                    modelSearchWordEt = model.getSearchWordEt();
                }
                updateLiveDataRegistration(7, modelSearchWordEt);

                // If the LiveData is missing, the value stays null, and setText below receives
                // null for searchEt.
                if (modelSearchWordEt != null) {
                    modelSearchWordEtGetValue = modelSearchWordEt.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                MutableLiveData<Boolean> modelIsSingleFlag = null;
                if (model != null) {
                    modelIsSingleFlag = model.isSingleFlag();
                }
                updateLiveDataRegistration(8, modelIsSingleFlag);
                boolean single = ViewDataBinding.safeUnbox(modelIsSingleFlag != null ? modelIsSingleFlag.getValue() : null);
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (single) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    }
                }

                // A true single flag picks JiBottomBtnSingle and icon_ji_single, and false picks
                // the group resources. Both are applied under mask 0x3100.
                groupOrSingleText = jiGroupOrSingleTv.getResources().getString(
                        single ? R.string.JiBottomBtnSingle : R.string.JiBottomBtnGroup);
                groupOrSingleDrawable = AppCompatResources.getDrawable(jiGroupOrSingleIv.getContext(),
                        single ? R.drawable.icon_ji_single : R.drawable.icon_ji_group);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                MutableLiveData<Boolean> modelQrCodeShowFlag = null;
                if (model != null) {
                    modelQrCodeShowFlag = model.getQrCodeShowFlag();
                }
                updateLiveDataRegistration(9, modelQrCodeShowFlag);
                // A null QR flag unboxes to false, so jiQrLL is GONE until the model sets it to
                // true.
                boolean qrCodeShow = ViewDataBinding.safeUnbox(modelQrCodeShowFlag != null ? modelQrCodeShowFlag.getValue() : null);
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (qrCodeShow) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }

                qrVisibility = qrCodeShow ? View.VISIBLE : View.GONE;
            }
        }
        // From here on, each view is written only when its own mask matches, so a change to one
        // flag touches only the views that depend on it.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.jiDoodleView.setVisibility(doodleVisibility);
        }
        // Runs only on a full refresh (0x2000), not on a variable change. The callbacks read
        // mModel at click time, so a new model needs no re-attachment.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.jiGroupOrSingleIv.setOnClickListener(mCallback32);
            this.jiGroupOrSingleTv.setOnClickListener(mCallback44);
            this.jiScaleOrRotatingIv.setOnClickListener(mCallback33);
            this.jiScaleOrRotatingTv.setOnClickListener(mCallback45);
            this.mboundView10.setOnClickListener(mCallback34);
            this.mboundView11.setOnClickListener(mCallback35);
            this.mboundView12.setOnClickListener(mCallback36);
            this.mboundView13.setOnClickListener(mCallback37);
            this.mboundView14.setOnClickListener(mCallback38);
            this.mboundView15.setOnClickListener(mCallback39);
            this.mboundView16.setOnClickListener(mCallback40);
            this.mboundView17.setOnClickListener(mCallback41);
            this.mboundView18.setOnClickListener(mCallback42);
            this.mboundView2.setOnClickListener(mCallback29);
            this.mboundView20.setOnClickListener(mCallback43);
            this.mboundView23.setOnClickListener(mCallback46);
            this.mboundView24.setOnClickListener(mCallback47);
            this.mboundView25.setOnClickListener(mCallback48);
            this.mboundView26.setOnClickListener(mCallback49);
            this.mboundView27.setOnClickListener(mCallback50);
            this.mboundView28.setOnClickListener(mCallback51);
            this.mboundView29.setOnClickListener(mCallback52);
            this.mboundView30.setOnClickListener(mCallback53);
            this.mboundView31.setOnClickListener(mCallback54);
            this.mboundView6.setOnClickListener(mCallback30);
            this.mboundView7.setOnClickListener(mCallback31);
            // Passes null for the before, on and after text callbacks, so the only hook installed
            // is the inverse listener that copies text into the model.
            TextViewBindingAdapter.setTextWatcher(this.searchEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchEtandroidTextAttrChanged);
            // The title text comes from resources and does not depend on any variable, so it is
            // set only on a full refresh.
            this.titleView.setTitle(getRoot().getResources().getString(R.string.jiTitle));
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.jiGroupOrSingleIv, groupOrSingleDrawable);
            TextViewBindingAdapter.setText(this.jiGroupOrSingleTv, groupOrSingleText);
        }
        // The group or single button follows scaleVisibility, the same flag as the scale or
        // rotating button. mboundView16 and mboundView29 get click listeners but no visibility
        // here, so they keep whatever the layout declares.
        if ((dirtyFlags & 0x3402L) != 0) {
            this.jiGroupOrSingleIv.setVisibility(scaleVisibility);
            this.jiGroupOrSingleTv.setVisibility(scaleVisibility);
            this.jiScaleOrRotatingIv.setVisibility(scaleVisibility);
            this.jiScaleOrRotatingTv.setVisibility(scaleVisibility);
            this.mboundView10.setVisibility(colorVisibility);
            this.mboundView11.setVisibility(penVisibility);
            this.mboundView12.setVisibility(penVisibility);
            this.mboundView13.setVisibility(penVisibility);
            this.mboundView14.setVisibility(penVisibility);
            this.mboundView15.setVisibility(styleVisibility);
            this.mboundView17.setVisibility(authorVisibility);
            this.mboundView18.setVisibility(penVisibility);
            this.mboundView19.setVisibility(penVisibility);
            this.mboundView20.setVisibility(direVisibility);
            this.mboundView23.setVisibility(colorVisibility);
            this.mboundView24.setVisibility(penVisibility);
            this.mboundView25.setVisibility(penVisibility);
            this.mboundView26.setVisibility(penVisibility);
            this.mboundView27.setVisibility(penVisibility);
            this.mboundView28.setVisibility(styleVisibility);
            this.mboundView30.setVisibility(authorVisibility);
            this.mboundView31.setVisibility(penVisibility);
            this.mboundView6.setVisibility(penVisibility);
            this.mboundView7.setVisibility(direVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.jiQrLL.setVisibility(qrVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.jiScaleOrRotatingIv, scaleOrRotatingDrawable);
            TextViewBindingAdapter.setText(this.jiScaleOrRotatingTv, scaleOrRotatingText);
        }
        // mboundView19 is the view whose color was resolved from its own context in the compute
        // step, and mboundView6 is the view whose context supplied the word icon.
        if ((dirtyFlags & 0x3004L) != 0) {
            this.jiView.setVisibility(jiViewVisibility);
            this.mboundView19.setTextColor(wordHideTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, wordHideDrawable);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, penOrEraserDrawable);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, penOrEraserText);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.searchEt, modelSearchWordEtGetValue);
        }
        // Matches either bit 0x800 (setActivity) or 0x2000 (full refresh), and passes the activity
        // to the included title binding.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.titleView.setActivity(activity);
        }
        // Runs the title binding's own pending work in the same pass, after this layout's views
        // are updated.
        executeBindingsOn(this.titleView);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, and every branch does nothing while it is null. Ids in
        // each pair share one action; for example, ids 3 and 15 belong to mboundView7 and
        // mboundView20, which also share direVisibility.
        JiModel model = mModel;
        switch (sourceId) {
            // Id 1 belongs only to mboundView2, and the clicked view is passed on to searchWord.
            case 1: {
                if (model != null) {
                    model.searchWord(callbackArg_0);
                }
                break;
            }
            // Id 2 belongs only to mboundView6, the icon whose drawable follows penJiHide, so this
            // click is how that flag is expected to change.
            case 2: {
                if (model != null) {
                    model.changePenJiView();
                }
                break;
            }
            case 3:
            case 15: {
                if (model != null) {
                    // DealView actions are also skipped when getDealView returns null, so a click
                    // before it is available has no effect.
                    JiModel.DealView modelDealView = model.getDealView();
                    if (modelDealView != null) {
                        modelDealView.setDirection();
                    }
                }
                break;
            }
            case 4:
            // Ids 4 and 16 are the icon and the text of the group or single control, whose
            // resources follow isSingleFlag.
            case 16: {
                if (model != null) {
                    JiModel.DealView modelDealView = model.getDealView();
                    if (modelDealView != null) {
                        modelDealView.setGroupOrSingle();
                    }
                }
                break;
            }
            case 5:
            // Ids 5 and 17 are jiScaleOrRotatingIv and jiScaleOrRotatingTv, whose drawable and
            // text follow isRotatingFlag.
            case 17: {
                if (model != null) {
                    JiModel.DealView modelDealView = model.getDealView();
                    if (modelDealView != null) {
                        modelDealView.setRotateOrScale();
                    }
                }
                break;
            }
            case 6:
            case 18: {
                if (model != null) {
                    // The second argument to showPop is passed unchanged. Each pair of ids uses
                    // its own constant (120, 125, 123, 122 or 124).
                    model.showPop(callbackArg_0, 120);
                }
                break;
            }
            case 7:
            case 19: {
                if (model != null) {
                    model.showPop(callbackArg_0, 125);
                }
                break;
            }
            case 8:
            // Ids 8 and 20 are mboundView12 and mboundView25, the pen or eraser icon and label
            // bound to the two isEraserFlag slots.
            case 20: {
                if (model != null) {
                    JiModel.DealView modelDealView = model.getDealView();
                    if (modelDealView != null) {
                        modelDealView.changePenEraser();
                    }
                }
                break;
            }
            case 9:
            case 21: {
                if (model != null) {
                    JiModel.DealView modelDealView = model.getDealView();
                    if (modelDealView != null) {
                        modelDealView.changePenUnDo();
                    }
                }
                break;
            }
            case 10:
            case 22: {
                if (model != null) {
                    JiModel.DealView modelDealView = model.getDealView();
                    if (modelDealView != null) {
                        modelDealView.changePenToDo();
                    }
                }
                break;
            }
            case 11:
            case 23: {
                if (model != null) {
                    model.showPop(callbackArg_0, 123);
                }
                break;
            }
            case 12:
            case 24: {
                if (model != null) {
                    model.showPop(callbackArg_0, 122);
                }
                break;
            }
            case 13:
            case 25: {
                if (model != null) {
                    model.showPop(callbackArg_0, 124);
                }
                break;
            }
            case 14:
            // Ids 14 and 26 are mboundView18 and mboundView31, which both follow penVisibility.
            case 26: {
                if (model != null) {
                    JiModel.DealView modelDealView = model.getDealView();
                    if (modelDealView != null) {
                        modelDealView.changePenClear();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
