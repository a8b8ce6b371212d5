/*
 * Lists script-evolution videos as rows of thumbnail, title and VIP badge in
 * item_recycle_text_evolution, built on BaseRecycleAdapter. onBindView fills an EvolutionHolder
 * from the entity and stores its position. The click listener is created once in the holder
 * constructor and uses that position to find the entity and open its video. VIP-flagged videos
 * play only when userIsVip() is true, otherwise the VIP purchase dialog is shown; free videos go
 * straight to the player.
 */
package com.dornetec.dianxincalligraphy.mvp.adpter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvp.adpter.base.BaseRecycleAdapter;
import com.dornetec.dianxincalligraphy.mvp.entity.EvolutionEntity;
import com.dornetec.dianxincalligraphy.utils.SysUtils;
import com.dornetec.dianxincalligraphy.utils.DialogUtils;
import com.dornetec.dianxincalligraphy.view.RoundView;

/**
 * <p>
 * <p>
 * Description：文字演变-视频列表
 */
public class TextEvolutionAdapter extends
        BaseRecycleAdapter<EvolutionEntity, TextEvolutionAdapter.EvolutionHolder> {

    public TextEvolutionAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onSetUpViewHolder(View itemView) {
        return new EvolutionHolder(itemView);
    }

    @Override
    protected void onBindView(EvolutionHolder holder, int position) {
        EvolutionEntity entity = getItem(position);
        // Rewritten on every bind because holders are recycled; the click listener depends on this
        // value to pick the right video.
        holder.position = position;

        holder.tv.setText(entity.getTitle());

        // skipMemoryCache(false) keeps Glide's memory cache in use, and AUTOMATIC lets Glide
        // choose what to store on disk by data source, so thumbnails scrolled back into view can
        // come from cache.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // asBitmap decodes to a static bitmap, so an animated source shows only its first frame.
        Glide.with(holder.iv.getContext())
                .asBitmap()
                .load("http://static.example/fileuploads/" + entity.getImg())
                .apply(options)
                .into(holder.iv);

        holder.vipFlag.setVisibility(entity.showAble());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_recycle_text_evolution;
    }

    public class EvolutionHolder extends RecyclerView.ViewHolder {

        private ImageView iv;

        private TextView tv;

        private RoundView vipFlag;

        private int position;

        public EvolutionHolder(View itemView) {
            super(itemView);

            iv = itemView.findViewById(R.id.item_text_evolution_iv);
            tv = itemView.findViewById(R.id.item_text_evolution_tv);
            vipFlag = itemView.findViewById(R.id.item_text_evolution_vip);

            itemView.setOnClickListener(v -> {
                // Returns before any navigation when SysUtils.isFastClick() returns true.
                if (SysUtils.isFastClick()) {
                    return;
                }
                EvolutionEntity entity = getItem(position);

                if (entity.isVip()) {
                    if (userIsVip()) {
                        ActivityJumpManager.jumpToVideoPlayer(ctx, entity.getVideo(), entity.getTitle());
                    } else {
                        DialogUtils.INSTANCE.toVipActivity(ctx);
                    }
                } else {
                    ActivityJumpManager.jumpToVideoPlayer(ctx, entity.getVideo(), entity.getTitle());
                }
            });
        }
    }
}
