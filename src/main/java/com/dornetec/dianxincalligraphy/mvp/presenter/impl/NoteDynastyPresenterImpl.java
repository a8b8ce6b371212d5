/*
 * Pages through the list of famous historical calligraphy works for one category and shows them in
 * a NoteDynastyView. After the constructor links view and presenter, each getNoteDynastyList call
 * sends the category id and page number to the resource service. The call ends in updateView on
 * success or requestError on failure.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.entity.BaseListEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.NoteDynastyEntity;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.NoteDynastyPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.NoteDynastyActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.NoteDynastyView;
import com.google.gson.Gson;

/**
 * 历代名帖的presenter实现
 */
public class NoteDynastyPresenterImpl implements NoteDynastyPresenter {
    private NoteDynastyView noteDynastyView;

    public NoteDynastyPresenterImpl(NoteDynastyView noteDynastyView) {
        this.noteDynastyView = noteDynastyView;
        // A null view would fail here, since setPresenter is called on it immediately.
        this.noteDynastyView.setPresenter(this);
    }

    /**
     * 历代名帖
     * @param mClassificationId  历代名帖分类id
     * @param pageNo  当前页数
     */
    @Override
    public void getNoteDynastyList(String mClassificationId, String pageNo) {
        DataManager.getInstance().getCalligraphyResService(NoteDynastyActivity.class).
                getNoteDynastyList(mClassificationId, pageNo, new NetCallBack<BaseListEntity<NoteDynastyEntity>>() {
                    @Override
                    public void onSuccess(BaseListEntity<NoteDynastyEntity> entity) {
                        // Both callbacks serialize their argument with Gson for the log, the
                        // entity on success and the throwable on failure, before touching the
                        // view.
                        LT.R_i("历代名帖列表："+new Gson().toJson(entity));
                        noteDynastyView.updateView(entity.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LT.R_e("历代名帖列表："+new Gson().toJson(e));
                        noteDynastyView.requestError();
                    }
                });
    }
}
