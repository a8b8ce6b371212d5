/*
 * Fetches the famous lecture list for a token and an id from the resource service and gives the
 * view only the list in the returned wrapper. On failure it runs NetCallBack's base handling, logs
 * the error as JSON, then calls the view's requestError, the same shape as the story presenter.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.entity.BaseListEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.LectureEntity;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.FamousLecturePresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.FamousLectureActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.LectureView;
import com.google.gson.Gson;

public class FamousLecturePresenterImpl implements FamousLecturePresenter {

    private LectureView lectureView;

    public FamousLecturePresenterImpl(LectureView lectureView) {
        this.lectureView = lectureView;
        // Registers this presenter with the view; a null view throws here.
        this.lectureView.setPresenter(this);
    }

    @Override
    public void getFamousLectureList(String token, String id) {
        DataManager.getInstance()
                .getCalligraphyResService(FamousLectureActivity.class)
                .getFamousLectureList(token, id, new NetCallBack<BaseListEntity<LectureEntity>>() {
                    @Override
                    public void onSuccess(BaseListEntity<LectureEntity> lectureEntityBaseListEntity) {
                        LT.R_i("名家讲题列表" + new Gson().toJson(lectureEntityBaseListEntity));
                        // Only the list from getList reaches updateView; the wrapper itself is
                        // only logged.
                        lectureView.updateView(lectureEntityBaseListEntity.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LT.R_e("名家讲题列表" + new Gson().toJson(e));
                        lectureView.requestError();
                    }
                });
    }

}
