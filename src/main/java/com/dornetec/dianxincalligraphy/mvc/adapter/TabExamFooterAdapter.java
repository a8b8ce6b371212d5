/*
 * Binds micro-course entries into a list that shows no more than four rows. Each row gets a title,
 * a Glide-loaded image and a VIP badge whose visibility comes straight from the entry. The base
 * list adapter inflates getLayoutId() and calls onCreateViewHolder and onBindViewHolder.
 */
package com.dornetec.dianxincalligraphy.mvc.adapter;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.adpter.base.BaseListAdapter;
import com.dornetec.dianxincalligraphy.mvp.entity.MicroEntity;
import com.dornetec.dianxincalligraphy.utils.ObjectUtils;
import com.dornetec.dianxincalligraphy.view.FilletImageView;
import com.dornetec.dianxincalligraphy.view.RoundRView;

public class TabExamFooterAdapter extends BaseListAdapter<MicroEntity, TabExamFooterAdapter.ViewHolder> {

    @Override
    public BaseListViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MicroEntity item, int position) {
        // The holder keeps its current row index, since holders are reused across positions.
        holder.position = position;
        holder.text.setText(item.getTitle());
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(holder.img.getContext()).asBitmap()
                .load(item.getHttpImg())
                .apply(options)
                .into(holder.img);
        // showAble() is passed straight to setVisibility, so it must return a View visibility
        // constant such as VISIBLE or GONE.
        holder.vipFlag.setVisibility(item.showAble());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_layout_tab_exam_footer_list;
    }

    @Override
    public int getCount() {
        // Caps the row count at four: 7 entries give 4 rows, 3 give 3, and a null or empty list
        // gives 0.
        return ObjectUtils.isEmpty(data) ? 0 : data.size() > 4 ? 4 : data.size();
    }

    public class ViewHolder extends BaseListViewHolder{

        private FilletImageView img;
        private TextView text;
        private RoundRView vipFlag;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.item_tab_exam_footer_list_img);
            text = view.findViewById(R.id.item_tab_exam_footer_list_img_title);
            vipFlag = view.findViewById(R.id.item_tab_exam_footer_list_img_vip);
        }
    }
}
