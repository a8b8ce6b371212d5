/*
 * Typed holder for the views of R.layout.fragment_shop and a @Bindable ShopModel, with static
 * factories that create it. inflate builds new views and bind wraps a view that already exists;
 * both hand the layout id to ViewDataBinding and cast the result to this type. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(), and the deprecated ones take the
 * component explicitly.
 */
package com.dornetec.dianxincalligraphy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornetec.dianxincalligraphy.R;

public abstract class FragmentShopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.webkit.WebView webView;

    @Bindable
    protected com.dornetec.dianxincalligraphy.ui.main.frag.shop.ShopModel mModel;

    /**
     * The subclass passes in views it has already located; _localFieldCount is how many observed
     * slots it needs, and FragmentShopBindingImpl passes 0.
     */
    protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.webView = webView;
    }

    /**
     * The subclass decides whether assigning a model triggers any view update.
     */
    public abstract void setModel(@Nullable com.dornetec.dianxincalligraphy.ui.main.frag.shop.ShopModel Model);

    @Nullable
    public com.dornetec.dianxincalligraphy.ui.main.frag.shop.ShopModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set on DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with a root but no attaching,
        // root only supplies layout params.
        return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_shop instead of inflating a new one.
        return (FragmentShopBinding)bind(bindingComponent, view, R.layout.fragment_shop);
    }
}
