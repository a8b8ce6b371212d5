/*
 * Fetches the GIF and video data for one id from the resource service without a token, logs it as
 * JSON, and hands the whole GIfAndVideoEntity to the view. There is no onError override, so a
 * failure reaches the view through no callback of this class.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.entity.GIfAndVideoEntity;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.FontLibDetailPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.FontLibDetailActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.FontLibDetailView;
import com.google.gson.Gson;

public class FontLibDetailPresenterImpl implements FontLibDetailPresenter {

    private FontLibDetailView fontLibDetailView;

    public FontLibDetailPresenterImpl(FontLibDetailView fontLibDetailView) {
        this.fontLibDetailView = fontLibDetailView;
        // Registers this presenter with the view; the view must not be null.
        this.fontLibDetailView.setPresenter(this);

    }

    @Override
    public void getGifAndVideo(String id) {
        DataManager.getInstance()
                .getCalligraphyResService(FontLibDetailActivity.class)
                .getGifAndVideo(id, new NetCallBack<GIfAndVideoEntity>() {
                    @Override
                    public void onSuccess(GIfAndVideoEntity gIfAndVideoEntity) {
                        LT.R_i("字库详情：" + new Gson().toJson(gIfAndVideoEntity));
                        fontLibDetailView.onSuccess(gIfAndVideoEntity);
                    }
                });
    }

}
