/*
 * Renders a paid course row with title, price, cover image and VIP badge. On tap it plays the
 * course video or shows the membership dialog, following the same rules as the exam list row.
 * userIsVip reads the stored membership info afresh on every tap.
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
import com.dornetec.dianxincalligraphy.mvc.entity.TabStudyEntity;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;
import com.dornetec.dianxincalligraphy.utils.SysUtils;
import com.dornetec.dianxincalligraphy.utils.DialogUtils;
import com.dornetec.dianxincalligraphy.view.CornerImageView;
import com.dornetec.dianxincalligraphy.view.RoundRView;

public class StudyListItemProvider extends BaseItemProvider<TabStudyEntity, BaseViewHolder> {
    @Override
    public int viewType() {
        // 200 binds course-row entities to this provider within the study tab's adapter.
        return 200;
    }

    @Override
    public int layout() {
        return R.layout.item_layout_tab_study_list;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TabStudyEntity tabExamEntity, int i) {
        CornerImageView imageView = baseViewHolder.getView(R.id.item_tab_study_list_img);
        TextView titleTxt = baseViewHolder.getView(R.id.item_tab_study_list_title);
        TextView priceTxt = baseViewHolder.getView(R.id.item_tab_study_list_price);

        RoundRView vipImg = baseViewHolder.getView(R.id.item_tab_study_list_vip);

        titleTxt.setText(tabExamEntity.getTitle());
        // getPrice is concatenated as is after a yuan sign with no formatting, so a price of 12.5
        // shows as ¥12.5.
        priceTxt.setText("¥" + tabExamEntity.getPrice());
        RequestOptions maxOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The cover path is loaded exactly as stored, with no prefix, placeholder or error image.
        Glide.with(mContext).asBitmap().load(tabExamEntity.getImgUrl()).apply(maxOptions).into(imageView);
        // showAble() must yield a View visibility constant, since it is passed straight to
        // setVisibility.
        vipImg.setVisibility(tabExamEntity.showAble());

    }

    @Override
    public void onClick(BaseViewHolder viewHolder, TabStudyEntity data, int position) {
        super.onClick(viewHolder, data, position);
        if (SysUtils.isFastClick())
            return;

        // Non-VIP courses play for anyone; VIP courses play only for VIP users and otherwise open
        // the membership dialog.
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
     * Every name except the hard-coded label, including empty or null, is treated as VIP.
     */
    public boolean userIsVip() {
        return !TextUtils.equals("普通用户", FetchUtils.getVipInfo(mContext).getName());
    }
}
