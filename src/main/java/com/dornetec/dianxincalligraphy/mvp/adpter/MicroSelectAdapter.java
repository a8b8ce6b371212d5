/*
 * Lists selected short works in a RecyclerView. Each item_recycle_micro_select row shows a subject
 * type, a title, the author, a Glide-loaded cover and a VIP badge. onBindView stores the row
 * position on the MicroHolder, and the holder's click listener uses it to fetch the MicroEntity.
 * The listener then opens the full-screen player with the entity's video address, or shows the VIP
 * prompt for a VIP work when userIsVip() is false.
 */
package com.dornetec.dianxincalligraphy.mvp.adpter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvp.adpter.base.BaseRecycleAdapter;
import com.dornetec.dianxincalligraphy.mvp.entity.MicroEntity;
import com.dornetec.dianxincalligraphy.utils.DialogUtils;
import com.dornetec.dianxincalligraphy.view.FilletImageView;
import com.dornetec.dianxincalligraphy.view.RoundRView;

// 微作选登
public class MicroSelectAdapter extends BaseRecycleAdapter<MicroEntity, MicroSelectAdapter.MicroHolder> {

    public MicroSelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_recycle_micro_select;
    }

    @Override
    protected RecyclerView.ViewHolder onSetUpViewHolder(View itemView) {
        return new MicroHolder(itemView);
    }

    @Override
    protected void onBindView(MicroHolder holder, int position) {
        MicroEntity entity = getItem(position);
        // Holders are recycled, so the position the click listener relies on is written on every
        // bind.
        holder.position = position;
        // The subject name fills the type label, and the title and author fill the other two
        // labels.
        holder.tvType.setText(entity.getSubjectName());
        holder.tvTitle.setText(entity.getTitle());
        holder.tvName.setText(entity.getAuthor());
        // The memory cache is kept and Glide chooses the disk caching per source. No placeholder
        // or error image is set.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The image address from getHttpImg() is used without a base prefix. asBitmap decodes it
        // as a still image into the rounded view.
        Glide.with(holder.iv.getContext())
                .asBitmap()
                .load(entity.getHttpImg())
                .apply(options)
                .into(holder.iv);
        // showAble() returns the View visibility constant used for the VIP badge.
        holder.vipFlag.setVisibility(entity.showAble());
    }

    public class MicroHolder extends RecyclerView.ViewHolder {
        private FilletImageView iv;
        private TextView tvType, tvTitle, tvName;
        private RoundRView vipFlag;
        private int position;

        public MicroHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.item_micro_select_iv);
            tvType = itemView.findViewById(R.id.item_micro_select_tv_type);
            tvTitle = itemView.findViewById(R.id.item_micro_select_tv_title);
            tvName = itemView.findViewById(R.id.item_micro_select_tv_name);
            vipFlag = itemView.findViewById(R.id.item_micro_select_tv_vip);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MicroEntity entity = getItem(position);
                    // Free works always play. VIP works play only when userIsVip() holds, and
                    // otherwise the VIP prompt opens.
                    if (entity.isVip()) {
                        // vip
                        if (userIsVip()) {
                            // Only the video address goes to the full-screen player; no title is
                            // passed.
                            ActivityJumpManager.jumpToFullVideoPlayer(ctx, entity.getVideoUrl());
                        } else {
                            DialogUtils.INSTANCE.toVipActivity(ctx);
                        }
                    } else {
                        ActivityJumpManager.jumpToFullVideoPlayer(ctx, entity.getVideoUrl());
                    }
                }
            });
        }
    }
}
