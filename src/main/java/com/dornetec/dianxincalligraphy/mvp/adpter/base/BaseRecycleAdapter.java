/*
 * Gives RecyclerView adapters a shared skeleton. updateView stores the item list and refreshes.
 * onCreateViewHolder inflates getLayoutId() and hands the view to onSetUpViewHolder, and
 * onBindViewHolder casts the holder to VH before calling onBindView. When the adapter attaches to
 * a grid, it installs a span lookup that widens the first item. userIsVip uses the Context given
 * to the constructor to read membership info.
 */
package com.dornetec.dianxincalligraphy.mvp.adpter.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornetec.dianxincalligraphy.interfaces.OnItemClickListener;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;
import com.dornetec.dianxincalligraphy.utils.ObjectUtils;

import java.util.List;

public abstract class BaseRecycleAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {

    protected List<T> data;
    protected OnItemClickListener onItemClickListener;
    protected Context ctx;

    public BaseRecycleAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }

    public void updateView(List<T> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    public void clear() {
        // Unlike the list adapter, this returns without notifying when the list is missing or
        // empty. Otherwise it empties, in place, the same list the caller passed to updateView.
        if (ObjectUtils.isEmpty(data)) return;
        data.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return ObjectUtils.isEmpty(data) ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return onSetUpViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is unchecked, so onSetUpViewHolder has to return a VH or binding fails with
        // ClassCastException.
        onBindView((VH) holder, position);
    }


    protected abstract RecyclerView.ViewHolder onSetUpViewHolder(View v);

    protected abstract void onBindView(VH h, int position);

    protected abstract int getLayoutId();


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // attaches; other layout managers do not use spans.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(getSpanSizeLookup());
        }
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //控制总宽度
                return initSpanSize(position);
            }
        };
    }

    public int initSpanSize(int position) {
        int spanCount = 1;
        // Item 0 takes 2 spans and every other item takes 1. In a 2-column grid, item 0 fills the
        // first row and items 1 and 2 share the second row.
        if (position == 0) {
            spanCount = 2;
        }
        return spanCount;
    }

    public boolean userIsVip() {
        // Only a VIP info name equal to the literal "普通用户" returns false; any other name counts as
        // VIP.
        if (TextUtils.equals("普通用户", FetchUtils.getVipInfo(ctx).getName())) {
            return false;
        }
        return true;
    }


}
