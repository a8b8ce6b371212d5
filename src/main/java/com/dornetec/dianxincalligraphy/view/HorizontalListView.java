/*
 * Lays out every item view of a ListAdapter in one horizontal LinearLayout inside a
 * HorizontalScrollView, without recycling views. The DataSetObserver rebuilds the whole row on
 * every change the adapter reports. Each item's click handler reports its position and item id to
 * an AdapterView.OnItemClickListener, passing null for the AdapterView.
 */
package com.dornetec.dianxincalligraphy.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/** A row of an adapter's item views that scrolls sideways; a tap on one reports its position. */
public class HorizontalListView extends HorizontalScrollView {
    private final LinearLayout row;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener listener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        addView(row = new LinearLayout(context));
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering from the previous adapter stops its changes from rebuilding this row after
        // it has been replaced.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        fill();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    private void fill() {
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // convertView is always null, so the adapter creates a new view for each item on every
            // fill.
            android.view.View item = adapter.getView(i, null, row);
            item.setOnClickListener(v -> {
                // The listener field is read at click time, so a listener set after setAdapter
                // still receives taps.
                if (listener != null) listener.onItemClick(null, v, position, adapter.getItemId(position));
            });
            row.addView(item);
        }
    }
}
