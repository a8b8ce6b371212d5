/*
 * Shows one server image in the custom PinchImageView. The file name comes from the "URL" argument
 * in initArgument, and initView finds the view. initData then loads the fixed upload base path
 * plus that name into it with Glide.
 */
package com.dornetec.dianxincalligraphy.mvp.fragment;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.base.BaseFragment;
import com.dornetec.dianxincalligraphy.view.PinchImageView;

public class LinMoFragment extends BaseFragment {
    private String imageUrl;
    private PinchImageView pinchImageView;

    public static LinMoFragment getInstance() {
        // The fragment is created without arguments, so the caller must attach a Bundle holding
        // "URL" before it starts, because initArgument reads it without a null check.
        return new LinMoFragment();
    }

    @Override
    public void initArgument() {
        Bundle bundle = getArguments();
        imageUrl = bundle.getString("URL");
    }

    @Override
    public void initView(View view) {
        pinchImageView = view.findViewById(R.id.fragment_image_view);
    }

    @Override
    public void initData() {

        // No placeholder or error image is set, so the view shows nothing until the load succeeds.
        Glide.with(getActivity())
                .load("http://files.example/fileuploads/" + imageUrl)
                .into(pinchImageView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_font_lin_mo;
    }

    @Override
    public void setListener() {

    }
}
