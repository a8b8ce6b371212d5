/*
 * Fetches the course video list by token alone from the resource service and gives the view just
 * the list from the returned wrapper. Failures run NetCallBack's base handling and then call the
 * view's requestError, without the error logging that the story and lecture presenters add.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.entity.BaseListEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.CourseEntity;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.CourseVideoPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.CourseVideoActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.CourseView;
import com.google.gson.Gson;

public class CourseVideoPresenterImpl implements CourseVideoPresenter {

    private CourseView courseView;

    public CourseVideoPresenterImpl(CourseView courseView) {
        this.courseView = courseView;
        // Hands this presenter to the view; a null view throws here.
        this.courseView.setPresenter(this);

    }

    @Override
    public void getCourseVideoList(String token) {
        DataManager.getInstance()
                .getCalligraphyResService(CourseVideoActivity.class)
                .getCourseVideoList(token, new NetCallBack<BaseListEntity<CourseEntity>>() {
                    @Override
                    public void onSuccess(BaseListEntity<CourseEntity> courseEntityBaseListEntity) {
                        LT.R_i("课堂实录列表：" + new Gson().toJson(courseEntityBaseListEntity));
                        // Logs the whole wrapper, then passes only its list to updateView.
                        courseView.updateView(courseEntityBaseListEntity.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, then the view is notified.
                        super.onError(e);
                        courseView.requestError();
                    }
                });
    }

}
