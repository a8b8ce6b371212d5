/*
 * Requests one page of the basic-video list for a press and hands the items to a KnowledgeView.
 * The press id and page number go to the service as separate arguments rather than a map, and
 * nothing is logged on either path.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.mvp.entity.BaseListEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.KnowledgeEntity;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.KnowledgePresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.KnowledgeActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.KnowledgeView;

/**
 * 基础视频的presenter实现
 */
public class KnowledgePresenterImpl implements KnowledgePresenter {
    private KnowledgeView knowledgeView;

    public KnowledgePresenterImpl(KnowledgeView knowledgeView) {
        this.knowledgeView = knowledgeView;
        // Setting the presenter on the view here ties the two together at construction, so the
        // view must be non-null.
        this.knowledgeView.setPresenter(this);
    }

    /**
     * 获取基础视频列表
     *
     * @param pressId  出版社id
     * @param pageNo   当前页数
     */
    @Override
    public void getKnowledgeList(String pressId, String pageNo) {
        DataManager.getInstance().getCalligraphyResService(KnowledgeActivity.class).
                getKnowledgeList(pressId, pageNo, new NetCallBack<BaseListEntity<KnowledgeEntity>>() {
                    @Override
                    public void onSuccess(BaseListEntity<KnowledgeEntity> entity) {
                        knowledgeView.updateView(entity.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The inherited onError is called before requestError, so any base
                        // handling happens first and the view only switches to its error state
                        // afterwards.
                        knowledgeView.requestError();
                    }
                });
    }
}
