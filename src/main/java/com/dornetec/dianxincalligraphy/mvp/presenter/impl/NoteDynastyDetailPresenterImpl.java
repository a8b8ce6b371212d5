/*
 * Loads the detail entries of one famous-calligraphy-work item by its class id and passes them to
 * a NoteDynastyDetailView. There is no paging: one call fetches the whole list. The view is wired
 * to this presenter in the constructor.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.entity.BaseListEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.NoteDynastyDetailEntity;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.NoteDynastyDetailPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.NoteDynastyDetailActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.NoteDynastyDetailView;
import com.google.gson.Gson;

import java.util.List;

/**
 * 历代名帖详情的presenter实现
 */
public class NoteDynastyDetailPresenterImpl implements NoteDynastyDetailPresenter {
    private NoteDynastyDetailView noteDynastyDetailView;

    public NoteDynastyDetailPresenterImpl(NoteDynastyDetailView noteDynastyDetailView) {
        this.noteDynastyDetailView = noteDynastyDetailView;
        // The view learns of this presenter at construction, so nothing else needs to call
        // setPresenter.
        this.noteDynastyDetailView.setPresenter(this);
    }

    /**
     * 历代名帖详情
     * @param mClassId  历代名帖Id
     */
    @Override
    public void getNoteDynastyDetailList(String mClassId) {
        DataManager.getInstance().getCalligraphyResService(NoteDynastyDetailActivity.class).
                getNoteDynastyDetailList(mClassId, new NetCallBack<BaseListEntity<NoteDynastyDetailEntity>>() {
                    @Override
                    public void onSuccess(BaseListEntity<NoteDynastyDetailEntity> entity) {
                        LT.R_i("历代名帖详情："+new Gson().toJson(entity));
                        // Only onSuccess is overridden, so a failed request brings no call back
                        // into the view from this presenter. The view only ever sees updateView,
                        // with the list taken from the entity here.
                        List<NoteDynastyDetailEntity> list = entity.getList();

                        noteDynastyDetailView.updateView(list);
                    }
                });
    }
}
