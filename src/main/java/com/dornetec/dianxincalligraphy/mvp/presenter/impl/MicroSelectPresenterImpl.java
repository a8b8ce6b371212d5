/*
 * Loads a page of the micro-course list, filtered by level id and search key, and feeds the items
 * to a MicroSelectView. The constructor wires presenter and view together. Each getMicroSelectList
 * call issues one asynchronous request whose result ends in either updateView or requestError.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.entity.BaseListEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.MicroEntity;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.MicroSelectPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.MicroSelectActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.MicroSelectView;
import com.google.gson.Gson;

/**
 * 微课列表的presenter实现
 */
public class MicroSelectPresenterImpl implements MicroSelectPresenter {
    private MicroSelectView microSelectView;

    public MicroSelectPresenterImpl(MicroSelectView microSelectView) {
        this.microSelectView = microSelectView;
        // The view receives this presenter as soon as it is built, so no separate setup call is
        // needed before requesting pages.
        this.microSelectView.setPresenter(this);
    }

    /**
     * 获取微课列表
     * @param levelId 书籍等级id
     * @param searchKey 搜索关键字
     * @param pageNo 当前页数
     */
    @Override
    public void getMicroSelectList(String levelId, String searchKey, String pageNo) {
        DataManager.getInstance().getCalligraphyResService(MicroSelectActivity.class).
                getMicroSelectList(levelId, searchKey, pageNo, new NetCallBack<BaseListEntity<MicroEntity>>() {
                    @Override
                    public void onSuccess(BaseListEntity<MicroEntity> entity) {
                        // On success the whole response entity, not just its list, is serialized
                        // with Gson for the log before updateView gets the list.
                        LT.R_i("微课精选列表："+new Gson().toJson(entity));
                        microSelectView.updateView(entity.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the success path, failures are not logged here; only the base
                        // handler and requestError run.
                        super.onError(e);
                        microSelectView.requestError();
                    }
                });
    }

}
