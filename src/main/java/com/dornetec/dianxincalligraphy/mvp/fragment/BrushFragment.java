/*
 * Shows a server image beside a signature pad that the user draws on in black, with a button that
 * wipes the pad. initArgument stores the image file name from the "URL" argument and initView
 * finds the views and configures the pen. initData then appends that name to a fixed upload base
 * path and lets Glide load it, so both earlier steps must have run first.
 */
package com.dornetec.dianxincalligraphy.mvp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.base.BaseFragment;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class BrushFragment extends BaseFragment {
    private String imgUrl;
    private ImageView gifView;

    public static BrushFragment getInstance() {
        return new BrushFragment();
    }

    @Override
    public void initArgument() {
        Bundle bundle = getArguments();
        imgUrl = bundle.getString("URL");
    }

    private SignaturePad brushPen;
    private ImageView clear;

    @Override
    public void initView(View view) {
        gifView = view.findViewById(R.id.fragment_brush_image_view);

        brushPen = view.findViewById(R.id.signature_pad);
        clear = view.findViewById(R.id.clear);
        brushPen.setPenColor(Color.parseColor("#000000"));
        // getDimension converts the _12dp resource to pixels, which caps how thick a stroke can
        // become.
        brushPen.setMaxWidth(getResources().getDimension(R.dimen._12dp));
        brushPen.setVelocityFilterWeight(0.3f);

    }

    @Override
    public void initData() {

        Glide.with(getActivity())
                .load("http://files.example/fileuploads/" + imgUrl)
                .into(gifView);
    }

    @Override
    public void setListener() {
        // Clearing wipes only the drawn strokes; the reference image is a separate view and stays.
        clear.setOnClickListener(v -> brushPen.clear());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_font_brush;
    }
}
