/*
 * Renders a video list row with title, time, browse count, a cover image and a VIP badge. A tap
 * becomes either full-screen playback or a membership prompt. onClick relies on userIsVip, which
 * reads the stored membership info on every call. A membership change therefore applies on the
 * next tap without rebinding the row.
 */
package com.dornetec.dianxincalligraphy.mvc.provider;

import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvc.entity.TabExamEntity;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;
import com.dornetec.dianxincalligraphy.utils.SysUtils;
import com.dornetec.dianxincalligraphy.utils.DialogUtils;
import com.dornetec.dianxincalligraphy.view.CornerImageView;
import com.dornetec.dianxincalligraphy.view.RoundRView;

public class ExamListItemProvider extends BaseItemProvider<TabExamEntity, BaseViewHolder> {


    @Override
    public int viewType() {
        // 200 binds list-row entities to this provider; the study list provider uses the same
        // number.
        return 200;
    }

    @Override
    public int layout() {
        return R.layout.item_layout_tab_exam_list;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TabExamEntity tabExamEntity, int i) {
        TextView titleTxt = baseViewHolder.getView(R.id.item_tab_exam_list_title);
        TextView timeTxt = baseViewHolder.getView(R.id.item_tab_exam_list_time);
        TextView volumeTxt = baseViewHolder.getView(R.id.item_tab_exam_list_browse_volume);
        RoundRView vipImg = baseViewHolder.getView(R.id.item_tab_exam_list_img_vip);
        titleTxt.setText(tabExamEntity.getTitle());
        timeTxt.setText(tabExamEntity.getTime());
        volumeTxt.setText(tabExamEntity.getBroVal());
        // Unlike the advertisement row, the image path is loaded exactly as stored, with no server
        // prefix and no placeholder or error image.
        RequestOptions maxOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(mContext).asBitmap().load(tabExamEntity.getImgUrl()).apply(maxOptions).into((CornerImageView) baseViewHolder.getView(R.id.item_tab_exam_list_img));
        // showAble() is passed straight to setVisibility, so it must return a View visibility
        // constant such as View.VISIBLE or View.GONE.
        vipImg.setVisibility(tabExamEntity.showAble());
    }

    /**
     * 点击播放视频；VIP内容仅会员可播放，否则弹出会员提示
     */
    @Override
    public void onClick(BaseViewHolder viewHolder,
                        TabExamEntity data,
                        int position) {
        super.onClick(viewHolder, data, position);
        if (SysUtils.isFastClick())
            return;

        // There are three outcomes: VIP content with a VIP user plays, VIP content with a non-VIP
        // user gets the membership dialog, and non-VIP content plays for everyone.
        if (data.isVip()) {
            if (userIsVip()) {
                ActivityJumpManager.jumpToFullVideoPlayer(mContext, data.getVideoUrl());
            } else {
                DialogUtils.INSTANCE.toVipActivity(mContext);
            }
        } else {
            ActivityJumpManager.jumpToFullVideoPlayer(mContext, data.getVideoUrl());
        }
    }

    /**
     * Any membership name other than the hard-coded label counts as VIP. That includes an empty or
     * null name, since TextUtils.equals treats null as unequal to a non-null string.
     */
    public boolean userIsVip() {
        return !TextUtils.equals("普通用户", FetchUtils.getVipInfo(mContext).getName());
    }
}
