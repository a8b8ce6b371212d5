/*
 * Lists course videos in a RecyclerView. Each row, built from item_recycle_course_video, shows the
 * school value, the course title, the speaker, a cover loaded by Glide and a VIP badge. onBindView
 * records the bound position on the CourseHolder. The holder's click listener, attached once when
 * the holder is created, uses that position to fetch the CourseEntity and route to the video
 * player or the VIP prompt. The cover address is taken from getHttpImg() as is, with no base
 * prefix added here.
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
import com.dornetec.dianxincalligraphy.mvp.entity.CourseEntity;
import com.dornetec.dianxincalligraphy.utils.DialogUtils;
import com.dornetec.dianxincalligraphy.view.FilletImageView;
import com.dornetec.dianxincalligraphy.view.RoundRView;

//课程视频列表
public class CourseVideoAdapter extends BaseRecycleAdapter<CourseEntity, CourseVideoAdapter.CourseHolder> {

    public CourseVideoAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_recycle_course_video;
    }

    @Override
    protected RecyclerView.ViewHolder onSetUpViewHolder(View itemView) {
        return new CourseHolder(itemView);
    }

    @Override
    protected void onBindView(CourseHolder holder, int position) {
        CourseEntity entity = getItem(position);
        // The click listener in the holder's constructor reads this field, so it must be updated
        // on each bind as holders move between rows.
        holder.position = position;
        // The school field from the entity is shown as the row's school label.
        holder.tvSchool.setText(entity.getDbJdSchoolId());
        holder.tvCourse.setText(entity.getCourseTitle());
        holder.tvSpeaker.setText(entity.getCourseSpeaker());
        // Memory and automatic disk caching are the same as in the story list, but no placeholder
        // or error drawable is set here.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // asBitmap decodes the source as a still bitmap. Loading into the reused view replaces
        // that view's previous request.
        Glide.with(holder.iv.getContext())
                .asBitmap()
                .load(entity.getHttpImg())
                .apply(options)
                .into(holder.iv);
        // The badge visibility comes straight from the entity as a View visibility constant.
        holder.vipFlag.setVisibility(entity.showAble());
    }

    public class CourseHolder extends RecyclerView.ViewHolder {
        private FilletImageView iv;
        /**
         * The three labels are the school, the course title and the speaker, filled in that order
         * by onBindView.
         */
        private TextView tvSchool, tvCourse, tvSpeaker;
        private int position;
        private RoundRView vipFlag;

        public CourseHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.item_course_video_iv);
            tvSchool = itemView.findViewById(R.id.item_course_video_tv_school);
            tvCourse = itemView.findViewById(R.id.item_course_video_tv_course);
            tvSpeaker = itemView.findViewById(R.id.item_course_video_tv_speaker);
            vipFlag = itemView.findViewById(R.id.item_course_video_vip);
            // The listener is created once per holder and looks the entity up at click time rather
            // than capturing it, so it always follows the holder's latest bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CourseEntity entity = getItem(position);
                    // VIP courses play only for VIP users and show the VIP prompt otherwise. The
                    // course video is a path with its folder and extension (as the story and
                    // evolution videos are), so it goes to the player that takes such paths.
                    if (entity.isVip()) {
                        // vip
                        if (userIsVip()) {
                            ActivityJumpManager.jumpToVideoPlayer(ctx, entity.getCourseVideoUrl(), entity.getCourseTitle());
                        } else {
                            DialogUtils.INSTANCE.toVipActivity(ctx);
                        }
                    } else {
                        ActivityJumpManager.jumpToVideoPlayer(ctx, entity.getCourseVideoUrl(), entity.getCourseTitle());
                    }
                }
            });
        }
    }

}
