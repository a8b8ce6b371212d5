/*
 * Shows course videos in a two-column staggered grid that loads more pages as the user scrolls and
 * reloads on pull-to-refresh. A single page counter drives every request to the presenter, and the
 * presenter calls updateView or requestError in reply. No filter is sent, and the first request
 * goes out straight after the list is configured, without clearing the adapter first.
 * initXRecycleView uses the xRecyclerView found in initView.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity.room;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.adpter.CourseVideoAdapter;
import com.dornetec.dianxincalligraphy.mvp.base.BaseActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.CourseEntity;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.CourseVideoPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.CourseVideoPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.CourseView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CourseVideoActivity extends BaseActivity<CourseVideoPresenter> implements CourseView {

    private XRecyclerView xRecyclerView;

    private CourseVideoPresenter presenter;
    private List<CourseEntity> data;
    private CourseVideoAdapter adapter;
    /**
     * One-based page counter, sent as a string, so the first call asks for "1".
     */
    private int page = 1;

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getResources().getString(R.string.course_video));
        xRecyclerView = (XRecyclerView) findViewById(R.id.course_video_xRecycle_view);
    }

    @Override
    protected void initialize() {
        super.initialize();
        data = new ArrayList<>();
        initXRecycleView();
        // The adapter must already exist here, because updateView hands results to it.
        presenter.getCourseVideoList(String.valueOf(page));
    }


    private void initXRecycleView() {
                xRecyclerView.setRefreshProgressStyle(22);
                xRecyclerView.setLoadingMoreProgressStyle(22);

                // Two vertical columns whose items keep their own heights.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                xRecyclerView.setLayoutManager(staggeredGridLayoutManager);

                xRecyclerView.setLoadingMoreEnabled(true);
                xRecyclerView.setPullRefreshEnabled(true);

                adapter = new CourseVideoAdapter(this);
                xRecyclerView.setAdapter(adapter);

                xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

                    @Override
                    public void onRefresh() {
                        // A refresh clears the adapter and goes back to page 1.
                        adapter.clear();
                        page = 1;
                        presenter.getCourseVideoList(String.valueOf(page));
                    }

                    @Override
                    public void onLoadMore() {
                        // Incremented before requesting, so after page 3 has loaded the next
                        // load-more asks for page 4.
                        page++;
                        presenter.getCourseVideoList(String.valueOf(page));
                    }
                });
    }

    @Override
    public CourseVideoPresenter getPresenter() {
        return new CourseVideoPresenterImpl(this);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        // Accepts only a CourseVideoPresenter, the type that getPresenter builds.
        this.presenter = (CourseVideoPresenter) presenter;
    }

    @Override
    public void updateView(List<CourseEntity> data) {
        // New items are appended to the kept list, and the full list is then passed to the adapter
        // and to the empty-view check.
        this.data.addAll(data);
        adapter.updateView(this.data);
        setEmptyView(this.data);
        refreshComplete(xRecyclerView);
    }

    @Override
    public void requestError() {
        super.requestError();
        // Ends the loading state on failure too, so the refresh or load-more indicator does not
        // stay visible.
        refreshComplete(xRecyclerView);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_course_video;
    }
}
