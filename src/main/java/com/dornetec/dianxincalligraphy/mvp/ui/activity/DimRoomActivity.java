/*
 * Study room screen built on the left-menu base activity; it supplies only its layout and header
 * title, and its initialize adds nothing to the base.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.base.BaseLeftMenuActivity;

/* 点心室*/
public class DimRoomActivity extends BaseLeftMenuActivity {

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getResources().getString(R.string.dim_sum_study));
    }

    @Override
    protected void initialize() {
        super.initialize();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_dim_room;
    }

}
