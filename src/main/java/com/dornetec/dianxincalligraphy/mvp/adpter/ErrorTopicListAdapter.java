/*
 * Lists error topic entries with BaseListAdapter. onCreateViewHolder wraps each inflated
 * item_layout_error_topic_list row in an ErrorTopicHolder, and onBindViewHolder writes a numbered
 * title and a time into it. A click goes through the base onItemClick first and is then forwarded
 * by position to onItemClickListener.
 */
package com.dornetec.dianxincalligraphy.mvp.adpter;

import android.view.View;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.adpter.base.BaseListAdapter;
import com.dornetec.dianxincalligraphy.mvp.entity.params.ErrorItem;

public class ErrorTopicListAdapter extends BaseListAdapter<ErrorItem, ErrorTopicListAdapter.ErrorTopicHolder> {

    @Override
    public BaseListViewHolder onCreateViewHolder(View itemView) {
        return new ErrorTopicHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ErrorTopicHolder holder, ErrorItem item, int position) {
        holder.position = position;
        // Numbering is one-based: position 0 with the title Stroke order shows as 1.Stroke order.
        holder.title.setText((position + 1) + "." + item.getErrorTitle());
        holder.time.setText(item.getTime());
    }

    @Override
    public void onItemClick(int position) {
        // The base class handles the click first, and only then is the position passed on to the
        // listener held by the adapter.
        super.onItemClick(position);
        onItemClickListener.onItemClick(position);
    }

    public class ErrorTopicHolder extends BaseListViewHolder {
        private TextView title;
        private TextView time;

        public ErrorTopicHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_error_topic_title);
            time = itemView.findViewById(R.id.item_error_topic_time);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_layout_error_topic_list;
    }
}
