/*
 * Shows calligraphy stories in a RecyclerView list. The base adapter inflates
 * item_recycle_calligraphy_story, onSetUpViewHolder wraps each row in a StoryHolder, and
 * onBindView fills in the title, the cover image and the VIP badge. Each bind stores the row
 * position on the holder. The click listener, set once in the holder's constructor, reads that
 * stored position to fetch the StoryEntity and then either opens the video player or shows the VIP
 * prompt.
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
import com.dornetec.dianxincalligraphy.mvp.entity.StoryEntity;
import com.dornetec.dianxincalligraphy.utils.DialogUtils;
import com.dornetec.dianxincalligraphy.view.FilletImageView;
import com.dornetec.dianxincalligraphy.view.RoundRView;

//书法故事
public class CalligraphyStoryAdapter extends BaseRecycleAdapter<StoryEntity, CalligraphyStoryAdapter.StoryHolder> {

    public CalligraphyStoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_recycle_calligraphy_story;
    }

    @Override
    protected RecyclerView.ViewHolder onSetUpViewHolder(View itemView) {
        return new StoryHolder(itemView);
    }

    @Override
    protected void onBindView(StoryHolder holder, int position) {
        StoryEntity entity = getItem(position);
        // Holders are reused for other rows, so this must be refreshed on every bind; otherwise a
        // click would act on the item the holder showed before.
        holder.position = position;
        holder.tv.setText(entity.getStoryName());
        // The memory cache stays on and Glide picks the disk caching per source. The default
        // mipmap shows while the image loads and stays if the load fails.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .error(R.mipmap.defult)
                .placeholder(R.mipmap.defult)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The entity holds only a relative image path, so it is appended to a fixed upload base. A
        // path such as story/a.jpg becomes the base followed by story/a.jpg.
        String ImgUrl = "http://img.example/fileuploads/" + entity.getImgUrl();
        // Loading into a recycled view replaces any earlier Glide request for that view, so a
        // reused row does not end up with a previous item's cover.
        Glide.with(holder.iv.getContext())
                .asBitmap()
                .load(ImgUrl)
                .apply(options)
                .into(holder.iv);
        // showAble() yields a View visibility constant, which is applied directly to the VIP
        // badge.
        holder.vipFlag.setVisibility(entity.showAble());
    }

    public class StoryHolder extends RecyclerView.ViewHolder {
        private FilletImageView iv;
        private TextView tv;
        private RoundRView vipFlag;
        private int position;

        public StoryHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.item_story_img);
            tv = itemView.findViewById(R.id.item_story_title);
            vipFlag = itemView.findViewById(R.id.item_story_vip);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StoryEntity entity = getItem(position);
                    // A VIP story opens only when userIsVip() holds, and a non-VIP story opens for
                    // everyone. Both paths pass the video address and the story name as the player
                    // title.
                    if (entity.isVip()) {
                        // vip
                        if (userIsVip()) {
                            ActivityJumpManager.jumpToVideoPlayer(ctx, entity.getVideoUrl(), entity.getStoryName());
                        } else {
                            DialogUtils.INSTANCE.toVipActivity(ctx);
                        }
                    } else {
                        ActivityJumpManager.jumpToVideoPlayer(ctx, entity.getVideoUrl(), entity.getStoryName());
                    }
                }
            });
        }
    }

}
