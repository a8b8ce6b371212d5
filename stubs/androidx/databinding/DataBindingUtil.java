// Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which no registry serves.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates or binds data-binding layouts through the app's mapper and the mappers it depends on. */
public class DataBindingUtil {
    private static final MergedDataBinderMapper sMapper = new MergedDataBinderMapper();
    /**
     * No setDefaultComponent exists in this stub, so this stays null for every call, unlike the
     * library, where it can be set.
     */
    private static DataBindingComponent sDefaultComponent = null;

    static {
        // Only the app's mapper is added, directly; the library instead starts from the generated
        // androidx.databinding.DataBinderMapperImpl, which registers the app's mappers itself.
        sMapper.addMapper(new com.dornetec.dianxincalligraphy.DataBinderMapperImpl());
    }

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        // Children added to a parent are bound from the parent's new children, as in the library,
        // since inflate then returns the parent, not the layout's root.
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return useChildren ? DataBindingUtil.<T>bindToAddedViews(component, parent, startChildren, layoutId)
                : DataBindingUtil.<T>bind(component, view, layoutId);
    }

    /** Sets the layout as the activity's content and binds it. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(sDefaultComponent, content, 0, layoutId);
    }

    /** Binds a view inflated from a data-binding layout; the layout is told by the root's "layout/<name>_0" tag. */
    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, sDefaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) return (T) existing;
        Object tag = root.getTag();
        if (!(tag instanceof String)) throw new IllegalArgumentException("View is not a binding layout");
        int layoutId = sMapper.getLayoutId((String) tag);
        if (layoutId == 0) throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        return (T) sMapper.getDataBinder(component, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        return (T) (existing != null ? existing : sMapper.getDataBinder(component, root, layoutId));
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) return bind(component, parent.getChildAt(parent.getChildCount() - 1), layoutId);
        View[] children = new View[added];
        for (int i = 0; i < added; i++) children[i] = parent.getChildAt(i + startChildren);
        return (T) sMapper.getDataBinder(component, children, layoutId);
    }
}
