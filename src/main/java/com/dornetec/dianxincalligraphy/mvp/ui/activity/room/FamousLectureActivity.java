/*
 * Lists famous lectures in a two-column staggered grid, filtered by a key from the left menu and
 * loaded page by page. Each request passes the lecture key first and the page second to the
 * presenter, and the presenter replies through updateView or requestError. The lecture and page
 * fields are shared by the initial load, pull-to-refresh, load-more and menu clicks. Refresh and
 * menu clicks set page back to 1 and clear the adapter, while load-more only increments the page.
 * The list view set up in initView must exist before initialize configures it.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity.room;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.mvp.adpter.FamousLectureAdapter;
import com.dornetec.dianxincalligraphy.mvp.base.BaseLeftMenuActivity;
import com.dornetec.dianxincalligraphy.mvp.custom.SpacesItemDecoration;
import com.dornetec.dianxincalligraphy.mvp.entity.LectureEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.params.LeftMenu;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.FamousLecturePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.FamousLecturePresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.LectureView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FamousLectureActivity extends BaseLeftMenuActivity<FamousLecturePresenter> implements LectureView {

    private XRecyclerView xRecyclerView;

    private FamousLecturePresenter presenter;
    private List<LectureEntity> data;
    private FamousLectureAdapter adapter;
    /**
     * One-based page number, sent as a string after the lecture key.
     */
    private int page = 1;
    /**
     * Key of the selected left menu entry, sent as the first argument of every request.
     */
    private String lecture = "";

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getResources().getString(R.string.famous_speaker));
        setListViewId(R.id.include_list_view);
        xRecyclerView = (XRecyclerView) findViewById(R.id.include_recycle_view);
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Labels and keys for the menu come from two resource arrays, and onLeftMenuClick reads
        // the key of the clicked position.
        initLeftMenu(R.array.left_menu_famous_lecture,R.array.left_menu_famous_lecture_key);
        data = new ArrayList<>();
        initXRecycleView();
        // Runs after initXRecycleView so the adapter exists when results arrive.
        setData();
    }

    /**
     * Requests the current page for the current key, leaving the adapter's contents as they are.
     */
    private void setData(){
        presenter.getFamousLectureList(lecture,String.valueOf(page));
    }


    private void initXRecycleView() {
        // Spacing between grid items comes from the map supplied by Cons.
        xRecyclerView.addItemDecoration(new SpacesItemDecoration(Cons.getSpacesMap()));
        xRecyclerView.setRefreshProgressStyle(22);
        xRecyclerView.setLoadingMoreProgressStyle(22);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(staggeredGridLayoutManager);

        xRecyclerView.setLoadingMoreEnabled(true);
        xRecyclerView.setPullRefreshEnabled(true);

        adapter = new FamousLectureAdapter(this);
        xRecyclerView.setAdapter(adapter);

        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                adapter.clear();
                page = 1;
                presenter.getFamousLectureList(lecture,String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request, so the second scroll to the end after a fresh load
                // asks for page 3.
                page++;
                presenter.getFamousLectureList(lecture,String.valueOf(page));
            }
        });
    }

    @Override
    public void onLeftMenuClick(List<LeftMenu> menu, int position) {
        super.onLeftMenuClick(menu, position);
        adapter.clear();
        page = 1;
        // The clicked entry's key is kept for later refreshes and load-more calls.
        lecture = menu.get(position).getKey();
        // Sent with page already reset to 1, so a new filter starts from its first page.
        presenter.getFamousLectureList(lecture,String.valueOf(page));
    }

    @Override
    public void updateView(List<LectureEntity> data) {
        // Results are appended to the kept list, and the whole list is then handed to the adapter
        // and to setEmptyView.
        this.data.addAll(data);
        adapter.updateView(this.data);
        setEmptyView(this.data);
        // Ends the refresh or load-more state after a successful reply, as requestError does after
        // a failure.
        refreshComplete(xRecyclerView);
    }

    @Override
    public void requestError() {
        super.requestError();
        refreshComplete(xRecyclerView);
    }

    @Override
    public FamousLecturePresenter getPresenter() {
        return new FamousLecturePresenterImpl(this);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        // The cast requires a FamousLecturePresenter, which getPresenter provides.
        this.presenter = (FamousLecturePresenter) presenter;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_calligraphy_res_common;
    }
}
