/*
 * Stands in for BaseRecyclerViewAdapterHelper 2.x's MultipleItemRvAdapter (one item provider per
 * view type), built on the served 3.0.14 BaseQuickAdapter, with the 2.x calls its users make.
 */
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {
    protected ProviderDelegate<T, V> mProviderDelegate = new ProviderDelegate<>();

    public MultipleItemRvAdapter(List<T> data) {
        super(0, data);
    }

    /** The view type of an item: the viewType() of the provider that shows it. */
    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    /** Call at the end of the subclass's constructor. */
    public void finishInitialize() {
        registerItemProvider();
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(getData().get(position));
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider<T, V> provider = mProviderDelegate.providers.get(viewType);
        provider.mContext = parent.getContext();
        return createBaseViewHolder(parent, provider.layout());
    }

    @Override
    protected void onItemViewHolderCreated(V holder, int viewType) {
        // Unlike 2.x, the provider's click is set even when the adapter has an item click
        // listener, and no long click is wired.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition() - getHeaderLayoutCount();
            if (position >= 0 && position < getData().size())
                mProviderDelegate.providers.get(viewType).onClick(holder, getData().get(position), position);
        });
    }

    @Override
    protected void convert(V holder, T item) {
        mProviderDelegate.providers.get(holder.getItemViewType()).convert(holder, item, holder.getAdapterPosition() - getHeaderLayoutCount());
    }

    /** Span of each item (headers and footers take the whole row). */
    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        setGridSpanSizeLookup((manager, viewType, position) -> lookup.getSpanSize(manager, position));
    }

    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }

    public static class ProviderDelegate<T, V extends BaseViewHolder> {
        private final SparseArray<BaseItemProvider<T, V>> providers = new SparseArray<>();

        public void registerProvider(BaseItemProvider<T, V> provider) {
            providers.put(provider.viewType(), provider);
        }
    }
}
