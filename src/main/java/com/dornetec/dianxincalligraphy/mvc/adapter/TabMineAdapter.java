/*
 * Binds menu entries for the Mine tab into list rows showing a text label and an icon resource.
 * Each row reports clicks by its current index through the base adapter's item-click listener.
 */
package com.dornetec.dianxincalligraphy.mvc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvc.entity.TabMineEntity;
import com.dornetec.dianxincalligraphy.mvp.adpter.base.BaseListAdapter;

public class TabMineAdapter extends BaseListAdapter<TabMineEntity, TabMineAdapter.TabMineHolder> {

    @Override
    public BaseListViewHolder onCreateViewHolder(View view) {
        return new TabMineHolder(view);
    }

    @Override
    public void onBindViewHolder(TabMineHolder holder, TabMineEntity item, int position) {
        // Updated on every bind, because the click listener attached in the holder constructor
        // reads this field when tapped and so reports the row currently shown.
        holder.position = position;
        holder.textView.setText(item.getText());
        holder.imageView.setImageResource(item.getImgRes());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_layout_tab_mine_list;
    }

    public class TabMineHolder extends BaseListViewHolder{

        private TextView textView;
        private ImageView imageView;

        public TabMineHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_tab_mine_icon);
            textView = itemView.findViewById(R.id.item_tab_mine_name);
            // The listener is set once per holder. onItemClickListener is called without a check,
            // so it must be set before any row is tapped.
            itemView.setOnClickListener(v -> onItemClickListener.onItemClick(position));
        }
    }
}
