/*
 * Fetches one page of the font-library copying list for a given press and pushes it to a
 * FontLibraryView. The constructor links presenter and view both ways. getFontLibraryList then
 * builds a fixed-shape query map and sends it through the resource service from DataManager. The
 * answer arrives asynchronously as either updateView or requestError.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.entity.BaseListEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.FontLibraryEntity;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.FontLibraryPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.FontLibraryActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.FontLibraryView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 字库临摹的presenter实现
 */
public class FontLibraryPresenterImpl implements FontLibraryPresenter {
    private FontLibraryView fontLibraryView;

    public FontLibraryPresenterImpl(FontLibraryView fontLibraryView) {
        this.fontLibraryView = fontLibraryView;
        // Registering here means that creating the presenter is what gives the view its presenter;
        // a null view fails with a NullPointerException on this line.
        this.fontLibraryView.setPresenter(this);
    }

    /**
     * 获取字库临摹列表
     *
     * @param pressId  出版社id
     * @param pageNo   当前页数
     */
    @Override
    public void getFontLibraryList(String pressId, String pageNo) {
        Map<String, String> param = new HashMap<>();
        param.put("PressId", pressId);// 出版社
        // searchKey is always sent empty and PageSize is fixed at 15, so callers only choose the
        // press and the page, both passed through as strings unchanged.
        param.put("searchKey", "");// 搜索关键字
        param.put("PageNo", pageNo);// 当前页数
        param.put("PageSize", "15");// 每页条数

        DataManager.getInstance().getCalligraphyResService(FontLibraryActivity.class).
                getFontLibraryList(param, new NetCallBack<BaseListEntity<FontLibraryEntity>>() {
                    @Override
                    public void onSuccess(BaseListEntity<FontLibraryEntity> entity) {
                        LT.R_i("字库临摹列表："+new Gson().toJson(entity));
                        fontLibraryView.updateView(entity.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base onError runs first, then the throwable is serialized with Gson
                        // for the log, and only then is the view told to show its error state.
                        LT.R_e("字库临摹列表："+new Gson().toJson(e));
                        fontLibraryView.requestError();
                    }
                });
    }
}
