/*
 * Lists the user's orders, binding each OrderInfo's pay item name and pay data text into
 * item_layout_order_info_list rows through BaseListAdapter. Row clicks arrive through onItemClick,
 * which forwards the position to the listener held by the base class.
 */
package com.dornetec.dianxincalligraphy.mvp.adpter;

import android.view.View;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.adpter.base.BaseListAdapter;
import com.dornetec.dianxincalligraphy.mvp.entity.result.OrderInfo;

/**
 * <p>
 * <p>
 * Description：订单列表适配器
 */
public class OrderListAdapter extends BaseListAdapter<OrderInfo, OrderListAdapter.OrderHolder> {

    @Override
    public BaseListAdapter<OrderInfo, OrderHolder>.BaseListViewHolder onCreateViewHolder(View itemView) {
        return new OrderHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OrderHolder holder, OrderInfo entity, int position) {
        // Recycled holders move between rows, so the bound position is stored on each bind to
        // identify the row later.
        holder.position = position;
        holder.title.setText(entity.getPayItemName());
        holder.time.setText(entity.getPayData());

    }

    @Override
    public void onItemClick(int position) {
        // Base handling runs first, then the inherited onItemClickListener receives the same
        // position.
        super.onItemClick(position);
        onItemClickListener.onItemClick(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_layout_order_info_list;
    }

    public class OrderHolder extends BaseListAdapter.BaseListViewHolder {

        private TextView title;

        private TextView time;

        public OrderHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_order_info_title);
            time = itemView.findViewById(R.id.item_order_info_time);
        }
    }
}
