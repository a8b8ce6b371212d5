/*
 * Feeds banner entries to the banner widget as full-size image views and loads each picture with
 * Glide from the upload folder on a fixed host. A holder is created once per view, and binding
 * only swaps the image, so the Glide options are the only per-item setup.
 */
package com.dornetec.dianxincalligraphy.mvc.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BannerResult;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImgAdapter extends BannerAdapter<BannerResult,BannerImgAdapter.BannerViewHolder> {


    public BannerImgAdapter(Context context, List<BannerResult> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the bitmap to the view bounds without keeping its aspect ratio, so the
        // banner is always filled.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerResult data, int position, int size) {
        // The same default image serves as both placeholder and error image, so a failed load
        // looks the same as a pending one.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.defult)
                .error(R.mipmap.defult)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The entry's image URL is treated as a path relative to the fixed fileuploads/ folder.
        Glide.with(holder.imageView.getContext()).asBitmap().load("http://manager.app-host.example/fileuploads/" + data.getImgUrl()).apply(options).into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
