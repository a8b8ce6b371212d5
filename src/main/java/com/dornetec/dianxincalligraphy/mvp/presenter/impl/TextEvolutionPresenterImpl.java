/*
 * Loads a page of the evolution history of one written character, by word id, and shows it in a
 * TextEvolutionView. The constructor links view and presenter. Each getTextEvolutionList call
 * sends one asynchronous request to the resource service and ends in either updateView with the
 * entity's list or requestError.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.entity.BaseListEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.EvolutionEntity;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.TextEvolutionPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.TextEvolutionActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.TextEvolutionView;
import com.google.gson.Gson;

/**
 * 文字演变的presenter实现
 */
public class TextEvolutionPresenterImpl implements TextEvolutionPresenter {
    private TextEvolutionView textEvolutionView;

    public TextEvolutionPresenterImpl(TextEvolutionView textEvolutionView) {
        this.textEvolutionView = textEvolutionView;
        // A null view fails right here, because setPresenter is called on it during construction.
        this.textEvolutionView.setPresenter(this);
    }

    /**
     * 文字演变
     * @param wordId 字id
     * @param pageNo 当前页数
     */
    @Override
    public void getTextEvolutionList(String wordId, String pageNo) {
        DataManager.getInstance().getCalligraphyResService(TextEvolutionActivity.class).
                getTextEvolutionList(wordId, pageNo, new NetCallBack<BaseListEntity<EvolutionEntity>>() {
                    @Override
                    public void onSuccess(BaseListEntity<EvolutionEntity> entity) {
                        LT.R_i("文字演变列表："+new Gson().toJson(entity));
                        textEvolutionView.updateView(entity.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The throwable is serialized with Gson for the log after the base onError
                        // has run and before the view switches to its error state.
                        LT.R_e("文字演变列表："+new Gson().toJson(e));
                        textEvolutionView.requestError();
                    }
                });
    }
}
