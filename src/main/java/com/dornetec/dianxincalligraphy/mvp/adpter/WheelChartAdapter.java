/*
 * Feeds a youth banner carousel with copybook detail images, one zoomable PinchImageView per page.
 * onCreateHolder builds that view in code, with no layout file, and onBindView loads each entity's
 * image URL into it through Glide with memory caching and automatic disk caching.
 */
package com.dornetec.dianxincalligraphy.mvp.adpter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dornetec.dianxincalligraphy.mvp.entity.NoteDynastyDetailEntity;
import com.dornetec.dianxincalligraphy.view.PinchImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * <p>
 * <p>
 * Description：轮播图适配器
 */
public class WheelChartAdapter extends BannerAdapter<NoteDynastyDetailEntity, WheelChartAdapter.WheelChartViewHolder> {


    public WheelChartAdapter(Context context, List<NoteDynastyDetailEntity> list) {
        super(list);
    }


    @Override
    public WheelChartViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // Built in code and sized MATCH_PARENT in both directions, so each page fills the banner.
        PinchImageView pv = new PinchImageView(parent.getContext());

        pv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER scales the whole image to fit within the page and keeps its aspect ratio, so
        // nothing is cropped.
        pv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new WheelChartViewHolder(pv);
    }

    @Override
    public void onBindView(WheelChartViewHolder holder, NoteDynastyDetailEntity data, int position, int size) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // Only the entity's image path is used; the banner's position and size arguments do not
        // affect the load.
        Glide.with(holder.imageView.getContext())
                .asBitmap()
                .load("http://static.example/fileuploads/" + data.getImgUrl())
                .apply(options)
                .into(holder.imageView);
    }


    class WheelChartViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as PinchImageView, so onBindView can load into it directly without a view lookup.
         */
        PinchImageView imageView;

        public WheelChartViewHolder(PinchImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

}
