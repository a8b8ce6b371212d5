/*
 * Binds settings rows, each with a title, a description and an indicator view shown per item, into
 * item_layout_setting rows through BaseListAdapter. Each holder attaches its own click listener in
 * its constructor, and that listener passes the stored bound position straight to
 * onItemClickListener. The onItemClick override reaches the same listener after the base handling.
 */
package com.dornetec.dianxincalligraphy.mvp.adpter;

import android.view.View;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.adpter.base.BaseListAdapter;
import com.dornetec.dianxincalligraphy.mvp.entity.params.SetItem;

/**
 * <p>
 * <p>
 * Description：设置页面适配器
 */
public class SettingAdapter extends BaseListAdapter<SetItem, SettingAdapter.SetHolderBaseList> {
    @Override
    public BaseListAdapter<SetItem, SetHolderBaseList>.BaseListViewHolder onCreateViewHolder(View itemView) {
        return new SetHolderBaseList(itemView);
    }

    @Override
    public void onBindViewHolder(SetHolderBaseList holder, SetItem entity, int position) {

        holder.position = position;
        holder.tv.setText(entity.getTitle());
        holder.dec.setText(entity.getDec());

        // GONE rather than INVISIBLE, so a hidden indicator takes no space; both branches set
        // visibility because a recycled holder keeps the previous row's state.
        if (entity.isShow()) {
            holder.den.setVisibility(View.VISIBLE);
        } else {
            holder.den.setVisibility(View.GONE);
        }

    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        onItemClickListener.onItemClick(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_layout_setting;
    }

    public class SetHolderBaseList extends BaseListAdapter.BaseListViewHolder {

        private TextView tv, dec, den;


        public SetHolderBaseList(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.item_setting_name);
            dec = itemView.findViewById(R.id.item_setting_dec);
            den = itemView.findViewById(R.id.item_identification);

            // position is read at click time, so it matches the latest onBindViewHolder call for
            // this holder.
            itemView.setOnClickListener(v -> onItemClickListener.onItemClick(position));

        }
    }
}
