/*
 * Gives ListView adapters a shared skeleton. The caller hands in a list with updateView, and
 * getCount and getItem read it. For each row, getView inflates the subclass layout at most once
 * per recycled view, keeps the holder from onCreateViewHolder in the view's tag, and then calls
 * onBindViewHolder with that row's item. Row clicks go from the holder to the adapter's
 * overridable onItemClick.
 */
package com.dornetec.dianxincalligraphy.mvp.adpter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dornetec.dianxincalligraphy.interfaces.OnItemClickListener;
import com.dornetec.dianxincalligraphy.interfaces.OnItemLongClickListener;
import com.dornetec.dianxincalligraphy.utils.ObjectUtils;
import com.dornetec.dianxincalligraphy.utils.SysUtils;

import java.util.List;

public abstract class BaseListAdapter<T, VH extends BaseListAdapter.BaseListViewHolder> extends BaseAdapter {


    protected List<T> data;

    protected OnItemClickListener onItemClickListener;
    protected OnItemLongClickListener onItemLongClickListener;

    public void clear() {
        if (data != null)
            data.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference, so a later clear() empties that same list in place.
     */
    public void updateView(List<T> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    public void onItemClick(int position) {

    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener l) {
        this.onItemLongClickListener = l;
    }


    @Override
    public int getCount() {
        // Reporting 0 when ObjectUtils.isEmpty says the list is empty means the widget never asks
        // getView or getItem for rows that do not exist.
        return ObjectUtils.isEmpty(data) ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        VH holder;
        // A null v means there is no recycled row to reuse. Otherwise the holder saved in its tag
        // is reused, so inflation and view setup happen only once per row view.
        if (v == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
            holder = (VH) onCreateViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (VH) v.getTag();
        }
        onBindViewHolder(holder, (T) getItem(position), position);
        return v;
    }

    public abstract BaseListViewHolder onCreateViewHolder(View v);

    public abstract void onBindViewHolder(VH holder, T o, int position);

    public abstract int getLayoutId();

    public abstract class BaseListViewHolder {

        public BaseListViewHolder(View view) {
            // Clicks are dropped when SysUtils.isFastClick() reports true. Otherwise the holder
            // passes whatever its public position field holds at click time; the inner class is
            // non-static, so it can call the enclosing adapter's onItemClick.
            view.setOnClickListener(v -> {
                if (SysUtils.isFastClick())
                    return;
                onItemClick(position);
            });
        }

        public int position;
    }

}
