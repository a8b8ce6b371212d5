/*
 * Shows purchasable VIP tiers as cards in item_vip_level rows through BaseListAdapter, each with
 * its own background resource, name, price, duration and level label. The holder's click listener,
 * set once in its constructor, passes the position stored at bind time straight to
 * onItemClickListener. The onItemClick override reaches the same listener after the base handling.
 */
package com.dornetec.dianxincalligraphy.mvp.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.adpter.base.BaseListAdapter;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPLevel;

/**
 * <p>
 * <p>
 * Description：VIP等级适配器
 */
public class VipLevelAdapter extends BaseListAdapter<VIPLevel, VipLevelAdapter.VipHolder> {
    @Override
    public BaseListAdapter<VIPLevel, VipHolder>.BaseListViewHolder onCreateViewHolder(View itemView) {
        return new VipHolder(itemView);
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        onItemClickListener.onItemClick(position);
    }

    @Override
    public void onBindViewHolder(VipHolder holder, VIPLevel entity, int position) {
        holder.position = position;

        // getBackgroundRes() must return a drawable resource id, since it goes to
        // setBackgroundResource; this gives each tier its own card background.
        holder.vipLayout.setBackgroundResource(entity.getBackgroundRes());
        holder.vipName.setText(entity.getName());
        // String.valueOf turns the price into text; a bare int passed to setText would instead be
        // looked up as a string resource id.
        holder.vipPrice.setText(String.valueOf(entity.getMONEY()));
        // For example, getDay() of 30 gives "时长30天", meaning a duration of 30 days.
        holder.vipTime.setText("时长" + entity.getDay() + "天");
        // Prefixes the tier name with fixed text; a name X becomes "点心X".
        holder.vipLevel.setText("点心" + entity.getName());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vip_level;
    }

    public class VipHolder extends BaseListAdapter.BaseListViewHolder {

        private LinearLayout vipLayout;

        private TextView vipName;

        private TextView vipPrice;

        private TextView vipTime;

        private TextView vipLevel;

        public VipHolder(View itemView) {
            super(itemView);

            vipLayout = itemView.findViewById(R.id.item_vip_layout);
            vipName = itemView.findViewById(R.id.item_layout_vip_name);
            vipPrice = itemView.findViewById(R.id.item_layout_vip_price);
            vipTime = itemView.findViewById(R.id.item_layout_vip_time);
            vipLevel = itemView.findViewById(R.id.item_layout_vip_level);

            itemView.setOnClickListener(v -> onItemClickListener.onItemClick(position));
        }
    }
}
