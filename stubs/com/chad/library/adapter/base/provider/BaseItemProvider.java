/*
 * Stands in for BaseRecyclerViewAdapterHelper 2.x's provider.BaseItemProvider: one view type of a
 * MultipleItemRvAdapter (its layout, binding and click). The served 3.0.14 has another class
 * under this name (for BaseProviderMultiAdapter, which the app does not use); this one replaces it.
 */
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
    /** Set by the adapter when it creates this provider's first view. */
    public Context mContext;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    /**
     * The 2.x provider also has onLongClick; this one has no long click.
     */
    public void onClick(V helper, T data, int position) {
    }
}
