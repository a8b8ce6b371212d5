/*
 * Fetches the story list for a token and an id from the resource service and gives the view only
 * the list inside the returned wrapper. On failure it runs NetCallBack's base handling, logs the
 * error as JSON, and then calls the view's requestError.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.entity.BaseListEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.StoryEntity;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.CalligraphyStoryPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.CalligraphyStoryActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.StoryView;
import com.google.gson.Gson;

public class CalligraphyStoryPresenterImpl implements CalligraphyStoryPresenter {

    private StoryView storyView;

    public CalligraphyStoryPresenterImpl(StoryView storyView) {
        this.storyView = storyView;
        // Registers this presenter with the view; the view must not be null.
        this.storyView.setPresenter(this);
    }

    @Override
    public void getStoryList(String token, String id) {
        DataManager.getInstance()
                .getCalligraphyResService(CalligraphyStoryActivity.class)
                .getStoryList(token, id, new NetCallBack<BaseListEntity<StoryEntity>>() {
                    @Override
                    public void onSuccess(BaseListEntity<StoryEntity> storyEntityBaseListEntity) {
                        LT.R_i("书法故事列表:" + new Gson().toJson(storyEntityBaseListEntity));
                        // Unwraps BaseListEntity with getList, so the view never sees the
                        // wrapper's other fields.
                        storyView.updateView(storyEntityBaseListEntity.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error is logged after the base handling and before the view is
                        // notified.
                        LT.R_e("书法故事列表:" + new Gson().toJson(e));
                        storyView.requestError();
                    }
                });
    }

}
