/*
 * Fetches exam topics from the presenter and hands them to the shared topic screen of
 * BaseTopicActivity. initialize creates the list and sends the request. onReqSuccess appends the
 * reply and builds the pager, and the base class reads the list through getTopicData.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.base.BaseTopicActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.TopicPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.TopicPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.TopicView;

import java.util.ArrayList;
import java.util.List;

public class OverYearExamActivity extends BaseTopicActivity<TopicPresenter> implements TopicView {

    private List<TopicResult> data;
    private TopicPresenter presenter;


    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getResources().getString(R.string.examination_questions_over_the_years));
    }

    @Override
    protected void initialize() {
        super.initialize();
        this.data = new ArrayList<>();
        // The reply comes back in onReqSuccess.
        presenter.getAllRealExam("");
    }

    @Override
    public List<TopicResult> getTopicData() {
        // Returns the same list object that onReqSuccess fills, so the pager sees the appended
        // topics.
        return data;
    }

    @Override
    public int getType() {
        // Fixed type value 5 for this screen.
        return 5;
    }

    @Override
    public TopicPresenter getPresenter() {
        return new TopicPresenterImpl(this);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (TopicPresenter) presenter;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onReqSuccess(TopicListResult result) {
        if (result.isSuccess()) {
            List<TopicResult> response = result.getData();
            this.data.addAll(response);
            // The pager is built only after the data is in place; a failed reply shows the message
            // and builds no pager.
            initPagerView();
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void onCommitSuccess() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_over_year_exam;
    }
}
