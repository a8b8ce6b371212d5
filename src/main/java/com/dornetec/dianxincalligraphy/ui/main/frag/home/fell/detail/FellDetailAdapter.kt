/*
 * Supplies the banner's pages. Each page is a zoomable image view that fills the banner and scales
 * the picture to fit, and each bind loads the entity's image into the holder's view with Glide.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.detail

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.entity.net.FellDetailEntity
import com.dornetec.dianxincalligraphy.view.PinchImageView
import com.youth.banner.adapter.BannerAdapter

class FellDetailAdapter(
    var context: Context,
    data: MutableList<FellDetailEntity>
) : BannerAdapter<FellDetailEntity, MyFellDetailModel>(data) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyFellDetailModel {
        return MyFellDetailModel(PinchImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
        })
    }

    override fun onBindView(
        holder: MyFellDetailModel,
        entity: FellDetailEntity,
        position: Int,
        size: Int
    ) {
        // The request path is the fixed upload location with imgUrl appended. Memory caching stays
        // on, the disk strategy is automatic, and the placeholder shows until the image arrives.
        Glide.with(context)
            .load("http://uploads.example/fileuploads/${entity.imgUrl}")
            .apply(
                RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            )
            .placeholder(R.mipmap.icon_placeholder)
            .into(holder.imageView)
    }
}
