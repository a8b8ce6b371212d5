/*
 * Lists the user's wrongly answered topics, fetched from the presenter by user id while a loading
 * indicator is shown. Each server topic becomes a display item holding its title and update time,
 * and the adapter shows these items. Tapping a row opens the detail pager with the row position
 * and the full topic list, so the detail screen can page through every topic.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.interfaces.OnItemClickListener;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvp.adpter.ErrorTopicListAdapter;
import com.dornetec.dianxincalligraphy.mvp.base.BaseActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.params.ErrorItem;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.TopicPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.TopicPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.TopicView;
import com.dornetec.dianxincalligraphy.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class ErrorTopicActivity extends BaseActivity<TopicPresenter> implements TopicView {

    private NoScrollListView listView;
    private ErrorTopicListAdapter adapter;
    private TopicPresenter presenter;
    /**
     * Display items for the adapter, built in the same order as data so a row position indexes
     * both.
     */
    private List<ErrorItem> list;
    /**
     * Full topic results from the server, passed whole to the detail screen.
     */
    private List<TopicResult> data;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_error_topic;
    }

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getString(R.string.error_topic));
        listView = findViewById(R.id.error_topic_list_view);
    }

    @Override
    protected void initialize() {
        super.initialize();
        adapter = new ErrorTopicListAdapter();
        data = new ArrayList<>();
        list = new ArrayList<>();
        listView.setAdapter(adapter);
        presenter.getErrorTopicList(getUserId_2());
        loadingView(true);
    }

    @Override
    protected void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The full list is passed along with the position, so the detail screen can start
                // on the tapped topic and page to the others.
                ActivityJumpManager.jumpToErrorTopicDetail(ctx, position, data);
            }
        });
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
    public void onReqSuccess(TopicListResult result) {
        if (result.isSuccess()) {
            // Each topic in data is mapped to an item with its title and update time, in order.
            data.addAll(result.getData());
            for (TopicResult r : data) {
                ErrorItem errorItem = new ErrorItem();
                errorItem.setErrorTitle(r.getTtitle());
                errorItem.setTime(r.getUpdated_TIME());
                list.add(errorItem);

            }
            adapter.updateView(list);
        } else {
            showToast(result.getMsg());
        }
        // Runs on both branches, so the empty state and the end of loading are handled even when
        // the server reports failure.
        setEmptyView(list);
        loadingView(false);
    }

    @Override
    public void onCommitSuccess() {

    }

    @Override
    public void onError(Throwable e) {
        // A failed request only hides the loading indicator; the list keeps whatever it showed.
        loadingView(false);
    }
}
