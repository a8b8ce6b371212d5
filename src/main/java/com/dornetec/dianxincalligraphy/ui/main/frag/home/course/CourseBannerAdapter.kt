/*
 * Supplies the course banner pages. Each page is a full-size `PinchImageView` held in a
 * `CourseBannerModel`, and `onBindView` loads the item's `img` into it with Glide.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.course

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.entity.net.LessonEntity
import com.dornetec.dianxincalligraphy.view.PinchImageView
import com.youth.banner.adapter.BannerAdapter

class CourseBannerAdapter (var context: Context, data: List<LessonEntity.Data.Item>?)
    : BannerAdapter<LessonEntity.Data.Item, CourseBannerModel>(data){

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CourseBannerModel {
        // The page view is built in code rather than inflated, so its layout parameters must be
        // set here to make it fill the banner.
        val view = PinchImageView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        // `FIT_CENTER` scales the whole picture to fit inside the page without cropping.
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        return CourseBannerModel(view)
    }

    override fun onBindView(
        holder: CourseBannerModel,
        entity: LessonEntity.Data.Item,
        position: Int,
        size: Int
    ) {
        // Memory caching stays on and the disk cache uses Glide's automatic strategy; the
        // placeholder shows until the picture loads.
        val option = RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        Glide.with(context).load("http://manager.example/fileuploads/${entity.img}")
            .apply(option).placeholder(R.mipmap.icon_placeholder).into(holder.imageView)
    }
}
