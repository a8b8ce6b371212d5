/*
 * Loads two independent parts of the equity center screen from the app service: every VIP level,
 * which needs no token, and a banner list. Each success is logged as JSON and sent to its own view
 * method. Neither call overrides onError, so a failure brings no view callback from here.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BannerListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPListResult;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.EquityCenterPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.EquityCenterActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.EquityCenterView;
import com.google.gson.Gson;

public class EquityCenterPresenterImpl implements EquityCenterPresenter {

    private EquityCenterView equityCenterView;

    public EquityCenterPresenterImpl(EquityCenterView equityCenterView) {
        this.equityCenterView = equityCenterView;
        // Connects the view back to this presenter; the view must be non-null.
        this.equityCenterView.setPresenter(this);

    }

    @Override
    public void getAllVipLevel() {
        DataManager.getInstance()
                .getCalligraphyAppService(EquityCenterActivity.class)
                .getAllVipLevel(new NetCallBack<VIPListResult>() {
                    @Override
                    public void onSuccess(VIPListResult vipListResult) {
                        LT.R_i("查询所有会员等级:" + new Gson().toJson(vipListResult));
                        equityCenterView.onSuccess(vipListResult);
                    }
                });
    }

    @Override
    public void getVipPic(String key) {
        DataManager.getInstance()
                .getCalligraphyAppService(EquityCenterActivity.class)
                .getBanner(key, new NetCallBack<BannerListResult>() {
                    @Override
                    public void onSuccess(BannerListResult bannerListResult) {
                        LT.R_i("轮播图（VIP）:" + new Gson().toJson(bannerListResult));
                        equityCenterView.onPicSuc(bannerListResult);
                    }
                });
    }

}
