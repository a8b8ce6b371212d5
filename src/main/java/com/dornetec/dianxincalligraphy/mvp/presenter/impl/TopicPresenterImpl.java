/*
 * Serves the exam screens: submitting wrong answers after a test, loading the user's wrong-answer
 * list and loading past real exams by type. All three requests go through the app service. The two
 * loaders share the same TopicView callbacks, onReqSuccess and onError, so a view that issues both
 * must track which request is outstanding.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.ErrorTopic;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicListResult;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.TopicPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.ErrorTopicActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.OverYearExamActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.SimulationTestActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.TopicView;
import com.google.gson.Gson;

import java.util.List;

/**
 * 考试界面的presenter的实现
 */
public class TopicPresenterImpl implements TopicPresenter {
    private TopicView topicView;

    public TopicPresenterImpl(TopicView topicView) {
        this.topicView = topicView;
        // The view receives this presenter in the constructor, so one presenter instance serves
        // all three requests.
        this.topicView.setPresenter(this);
    }

    /**
     * 提交考试错题
     */
    @Override
    public void submitWrongQes(String userId, String paperId, List<ErrorTopic> list) {
        // userId, paperId and the ErrorTopic list are forwarded unchanged. The list is not checked
        // here, so an empty list is still sent.
        DataManager.getInstance().getCalligraphyAppService(SimulationTestActivity.class).
                submitWrongQes(userId, paperId, list, new NetCallBack<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        LT.R_i("提交错题"+new Gson().toJson(result));

                        // The view hears back only when the server reports success; an
                        // unsuccessful result or a failed request leaves it without any callback.
                        if(result.isSuccess()){
                            topicView.onCommitSuccess();
                        }
                    }
                });
    }

    /**
     * 获取用户错题列表
     * @param userId 用户ID
     */
    @Override
    public void getErrorTopicList(String userId) {
        DataManager.getInstance().getCalligraphyAppService(ErrorTopicActivity.class).
                getErrorTopicList(userId, new NetCallBack<TopicListResult>() {
                    @Override
                    public void onSuccess(TopicListResult result) {
                        LT.R_i("错题列表"+new Gson().toJson(result));
                        // Both loaders pass the whole TopicListResult to onReqSuccess, whichever
                        // of them made the request.
                        topicView.onReqSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        topicView.onError(e);
                    }
                });
    }

    /**
     * 获取历年考题
     * @param typeId 试卷类型
     */
    @Override
    public void getAllRealExam(String typeId) {
        DataManager.getInstance().getCalligraphyAppService(OverYearExamActivity.class).
                getAllRealExam(typeId, new NetCallBack<TopicListResult>() {
                    @Override
                    public void onSuccess(TopicListResult result) {
                        LT.R_i("历年考题"+new Gson().toJson(result));
                        topicView.onReqSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // As in getErrorTopicList, the base onError runs before the throwable is
                        // handed on to the view.
                        topicView.onError(e);
                    }
                });
    }
}
