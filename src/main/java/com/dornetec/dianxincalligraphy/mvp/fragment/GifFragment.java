/*
 * Displays one server image whose file name arrives under the "URL" argument. initArgument stores
 * the name, initView finds the target ImageView, and initData has Glide load the fixed upload base
 * path plus that name into it.
 */
package com.dornetec.dianxincalligraphy.mvp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.base.BaseFragment;

public class GifFragment extends BaseFragment {
    private String imageUrl;
    private ImageView gifView;

    public static GifFragment getInstance() {
        return new GifFragment();
    }

    @Override
    public void initArgument() {
        Bundle bundle = getArguments();
        imageUrl = bundle.getString("URL");
    }

    @Override
    public void initView(View view) {
        gifView = view.findViewById(R.id.fragment_gif_view);
    }

    @Override
    public void initData() {

        Glide.with(getActivity())
                .load("http://files.example/fileuploads/" + imageUrl)
                .into(gifView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_font_gif;
    }

    /**
     * No listeners are needed because the view only displays the image.
     */
    @Override
    public void setListener() {

    }
}
