/*
 * Lists calligrapher lecture videos in a RecyclerView. Each item_recycle_famous_lecture row shows
 * the video title, the lecturer's name, an introduction, a Glide-loaded cover and a VIP badge.
 * onBindView stores the position on the LectureHolder, and the holder's single click listener uses
 * it to fetch the LectureEntity. It then opens the full-screen player for the lecture video, or
 * shows the VIP prompt when a VIP lecture is tapped and userIsVip() is false.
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
import com.dornetec.dianxincalligraphy.mvp.entity.LectureEntity;
import com.dornetec.dianxincalligraphy.utils.DialogUtils;
import com.dornetec.dianxincalligraphy.view.FilletImageView;
import com.dornetec.dianxincalligraphy.view.RoundRView;

//书法家讲座 讲坛视频列表
public class FamousLectureAdapter extends BaseRecycleAdapter<LectureEntity, FamousLectureAdapter.LectureHolder> {

    public FamousLectureAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_recycle_famous_lecture;
    }

    @Override
    protected RecyclerView.ViewHolder onSetUpViewHolder(View itemView) {
        return new LectureHolder(itemView);
    }

    @Override
    protected void onBindView(LectureHolder holder, int position) {
        LectureEntity entity = getItem(position);
        // The stored position is what the click listener uses to look the entity up, so it must
        // match the row this holder was last bound to.
        holder.position = position;
        holder.tvTitle.setText(entity.getLogiciansVideoTitle());
        holder.tvName.setText(entity.getLogiciansName());
        holder.tvIntroduce.setText(entity.getLogiciansVideoIntroduce());
        // The cache settings match the other video lists: the memory cache stays on, Glide picks
        // the disk strategy automatically, and no placeholder is set.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The cover address is used exactly as getHttpImg() returns it. Loading into a recycled
        // view replaces that view's earlier request.
        Glide.with(holder.iv.getContext())
                .asBitmap()
                .load(entity.getHttpImg())
                .apply(options)
                .into(holder.iv);
        // showAble() supplies the View visibility constant for the VIP badge.
        holder.vipFlag.setVisibility(entity.showAble());
    }

    public class LectureHolder extends RecyclerView.ViewHolder {
        private FilletImageView iv;
        private TextView tvTitle, tvName, tvIntroduce;
        private int position;
        private RoundRView vipFlag;

        public LectureHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.item_famous_lecture_iv);
            tvTitle = itemView.findViewById(R.id.item_famous_lecture_tv_title);
            tvName = itemView.findViewById(R.id.item_famous_lecture_tv_name);
            tvIntroduce = itemView.findViewById(R.id.item_famous_lecture_tv_introduce);
            vipFlag = itemView.findViewById(R.id.item_famous_lecture_vip);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LectureEntity entity = getItem(position);
                    // Non-VIP lectures always play. VIP lectures play only for users that
                    // userIsVip() accepts.
                    if (entity.isVip()) {
                        // vip
                        if (userIsVip()) {
                            // Only the video address is passed to jumpToFullVideoPlayer; no title
                            // goes with it, unlike the story and course lists.
                            ActivityJumpManager.jumpToFullVideoPlayer(ctx, entity.getLogiciansVideoUrl());
                        } else {
                            DialogUtils.INSTANCE.toVipActivity(ctx);
                        }
                    } else {
                        ActivityJumpManager.jumpToFullVideoPlayer(ctx, entity.getLogiciansVideoUrl());
                    }
                }
            });
        }
    }

}
