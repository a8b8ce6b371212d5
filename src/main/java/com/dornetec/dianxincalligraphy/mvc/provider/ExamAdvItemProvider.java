/*
 * Renders an advertisement row on the exam tab. It binds one banner image from the entity and, on
 * tap, opens the entity's link in a common web page. convert chooses between a bundled fallback
 * image and a server-hosted one, and onClick navigates only when a link is present.
 */
package com.dornetec.dianxincalligraphy.mvc.provider;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvc.entity.TabExamEntity;
import com.dornetec.dianxincalligraphy.utils.SysUtils;

public class ExamAdvItemProvider extends BaseItemProvider<TabExamEntity, BaseViewHolder> {

    @Override
    public int viewType() {
        // Type 400 binds advertisement entities to this provider in the multi-type adapter. It
        // must stay distinct from the 100, 200 and 300 used by the other exam providers.
        return 400;
    }

    @Override
    public int layout() {
        return R.layout.item_layout_tab_exam_advertise;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TabExamEntity tabExamEntity, int i) {
        // Placeholder and error both show the same default image, memory caching stays on, and
        // Glide chooses the disk mode. Below, an empty or null path loads the bundled activity
        // image; otherwise the path is appended to a fixed server prefix, so "a.png" becomes
        // prefix plus "a.png". Both branches are cast to Object so the conditional resolves to one
        // load(Object) call.
        RequestOptions maxOptions = new RequestOptions()
                .placeholder(R.mipmap.defult) //图片加载出来前，显示的图片
                .skipMemoryCache(false)
                .error(R.mipmap.defult) //图片加载失败后，显示的图片
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // 没有图片地址时显示本地默认活动图
        Glide.with(mContext).asBitmap().load(TextUtils.isEmpty(tabExamEntity.getImgUrl()) ? (Object) Integer.valueOf(R.mipmap.huodong)
                : (Object) ("http://manager.brushapp.example/fileuploads/" + tabExamEntity.getImgUrl())).apply(maxOptions).into((ImageView) baseViewHolder.getView(R.id.item_tab_exam_advertise_img));
    }

    @Override
    public void onClick(BaseViewHolder baseViewHolder, TabExamEntity tabExamEntity, int i) {
        super.onClick(baseViewHolder, tabExamEntity, i);
        // The tap is dropped whenever isFastClick returns true, before any navigation.
        if (SysUtils.isFastClick())
            return;

        // Without a link the tap does nothing; the entity title becomes the web page title.
        if (!TextUtils.isEmpty(tabExamEntity.getLinkUrl())) {
            ActivityJumpManager.jumpToWebCommon(mContext, tabExamEntity.getTitle(), tabExamEntity.getLinkUrl());
        }
    }
}
