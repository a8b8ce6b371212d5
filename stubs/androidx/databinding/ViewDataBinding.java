// Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which no registry serves.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/**
 * Base of the generated *BindingImpl classes. Views are found once by mapBindings; changes to
 * variables or observed LiveData mark dirty bits in the subclass and request a rebind, which runs
 * executeBindings on the main thread (deferred until the lifecycle owner, if any, is started).
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final LiveDataListener[] mLocalFieldObservers;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;

    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    private final LifecycleEventObserver mOnStartListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };

    /**
     * The component is dropped here and the thread is not checked; the library keeps the component
     * and throws IllegalStateException when the current thread has no Looper.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** Called when an observed field (local field id) changed; returns true when that marks something dirty. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** The root keeps its binding as its tag, so a second bind() of the same view returns it. */
    protected void setRootTag(View view) {
        // This replaces whatever tag the root had, such as its "layout/..._0" string; the library
        // stores the binding under a separate tag key and leaves the plain tag alone.
        view.setTag(this);
    }

    static ViewDataBinding getBinding(View view) {
        return view != null && view.getTag() instanceof ViewDataBinding ? (ViewDataBinding) view.getTag() : null;
    }

    /** An included binding forwards its rebind requests to the binding that contains it. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData used by the layout is observed with this owner; bindings wait while it is not started. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) listener.observe(lifecycleOwner);
        }
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // Rebinds are posted to a main-thread Handler here; the library schedules them with a
        // Choreographer frame callback on newer API levels.
        UI_HANDLER.post(mRebindRunnable);
    }

    /** Runs pending bindings now (through the outermost containing binding). */
    public void executePendingBindings() {
        if (mContainingBinding != null) mContainingBinding.executePendingBindings();
        else executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Observes liveData for local field localFieldId (replacing what that field observed before;
     * null stops observing). Returns true when the observed object changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            if (liveData == null) return false;
            mLocalFieldObservers[localFieldId] = listener = new LiveDataListener(this, localFieldId);
        } else if (listener.mTarget == liveData) {
            return false;
        }
        mInLiveDataRegisterObserver = true;
        try {
            listener.setTarget(liveData);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
        return true;
    }

    /**
     * The library skips only changes delivered while registering; skipping changes during
     * executeBindings as well is particular to this stub.
     */
    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        // A value delivered while registering was already read by executeBindings; a change made
        // during this binding's own pass is the echo of a two-way write-back of the value just set
        // (rebinding for it would loop when the echoing setter does not compare values).
        if (mInLiveDataRegisterObserver || mIsExecutingPendingBindings) return;
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    /** Two-way binding on a variable of an included binding: listens for that property's change notifications. */
    protected static void setBindingInverseListener(ViewDataBinding binder, InverseBindingListener oldListener,
            PropertyChangedInverseListener listener) {
        if (oldListener == listener) return;
        if (oldListener != null) binder.removeOnPropertyChangedCallback((PropertyChangedInverseListener) oldListener);
        if (listener != null) binder.addOnPropertyChangedCallback(listener);
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the views of a layout into slots: the root (tag "layout/<name>_0") into its slot 0,
     * each view tagged "binding_N" into slot N, views without such a tag whose id is in
     * viewsWithIds into the slot given there, and each included data-binding layout (a root
     * tagged "layout/<included>_0" below the view of slot k, found in the order given to
     * includes.setIncludes(k, ...)) as its binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, -1, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, int includeSlot, boolean isRoot) {
        if (getBinding(view) != null) return;
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = -1;
        if (isRoot && tag.startsWith("layout")) index = parseIndex(tag, tag.lastIndexOf('_') + 1);
        else if (tag.startsWith(BINDING_TAG_PREFIX)) index = parseIndex(tag, BINDING_TAG_PREFIX.length());
        if (index >= 0) {
            if (bindings[index] == null) bindings[index] = view;
            includeSlot = index;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] names = includes != null && includeSlot >= 0 ? includes.layouts[includeSlot] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            String childTag = child.getTag() instanceof String ? (String) child.getTag() : "";
            if (childTag.startsWith("layout") && childTag.indexOf('/') > 0 && childTag.lastIndexOf('_') > childTag.indexOf('/')) {
                // The root of another data-binding layout: bind it if it is one of the expected includes, never map inside it.
                String name = childTag.substring(childTag.indexOf('/') + 1, childTag.lastIndexOf('_'));
                for (int j = 0; names != null && j < names.length; j++) {
                    int slot = includes.indexes[includeSlot][j];
                    if (names[j].equals(name) && bindings[slot] == null) {
                        bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIds[includeSlot][j]);
                        break;
                    }
                }
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, includeSlot, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** For each binding slot holding a view with includes: the included layouts' names, target slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Calls onChange when the watched property (or every property, id 0) of the observed binding changes. */
    protected abstract static class PropertyChangedInverseListener extends Observable.OnPropertyChangedCallback
            implements InverseBindingListener {
        final int mPropertyId;

        public PropertyChangedInverseListener(int propertyId) {
            mPropertyId = propertyId;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == mPropertyId || propertyId == 0) onChange();
        }
    }

    /** Observes one LiveData for one local field with the binding's lifecycle owner; holds the binding weakly. */
    private static final class LiveDataListener implements Observer<Object> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        LiveData<?> mTarget;

        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        void setTarget(LiveData<?> target) {
            if (mTarget != null) mTarget.removeObserver(this);
            mTarget = target;
            ViewDataBinding binding = mBinding.get();
            if (target != null && binding != null && binding.mLifecycleOwner != null) target.observe(binding.mLifecycleOwner, this);
        }

        void observe(LifecycleOwner owner) {
            if (mTarget == null) return;
            mTarget.removeObserver(this);
            if (owner != null) mTarget.observe(owner, this);
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) setTarget(null);
            else binding.handleFieldChange(mLocalFieldId, mTarget, 0);
        }
    }
}
