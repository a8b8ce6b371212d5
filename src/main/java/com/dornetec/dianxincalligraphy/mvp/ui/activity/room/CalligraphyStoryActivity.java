/*
 * Shows calligraphy stories in a two-column staggered grid that loads page by page and can be
 * filtered with a key from the left menu. Each request sends the current page and filter key to
 * the presenter. The presenter answers through updateView or requestError, and both end the list's
 * loading state. The page and dynastic fields are shared by every request path: pull-to-refresh
 * and menu clicks set page back to 1, and load-more increments it. initXRecycleView relies on
 * xRecyclerView having been looked up in initView.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity.room;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.mvp.adpter.CalligraphyStoryAdapter;
import com.dornetec.dianxincalligraphy.mvp.base.BaseLeftMenuActivity;
import com.dornetec.dianxincalligraphy.mvp.custom.SpacesItemDecoration;
import com.dornetec.dianxincalligraphy.mvp.entity.StoryEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.params.LeftMenu;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.CalligraphyStoryPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.CalligraphyStoryPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.StoryView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CalligraphyStoryActivity extends BaseLeftMenuActivity<CalligraphyStoryPresenter> implements StoryView {

    private XRecyclerView xRecyclerView;

    private CalligraphyStoryPresenter presenter;
    private List<StoryEntity> data;
    private CalligraphyStoryAdapter adapter;
    /**
     * One-based page number of the latest request, sent as a string, so the first request sends
     * "1".
     */
    private int page = 1;
    /**
     * Filter key from the chosen left menu entry, sent with every request alongside the page.
     */
    private String dynastic ="";

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getResources().getString(R.string.calligraphy_story));
        setListViewId(R.id.include_list_view);
        xRecyclerView = (XRecyclerView) findViewById(R.id.include_recycle_view);
    }

    @Override
    protected void initialize() {
        super.initialize();
        data = new ArrayList<>();
        // Menu labels and their keys come from two resource arrays, and onLeftMenuClick reads the
        // key of the clicked entry.
        initLeftMenu(R.array.left_menu_story,R.array.left_menu_story_key);
        initXRecycleView();
        // Needs the adapter built by initXRecycleView, so it must come after that call.
        setData();
    }

    /**
     * Clears the adapter and asks for the current page with the current filter key.
     */
    private void setData(){
        adapter.clear();
        presenter.getStoryList(String.valueOf(page),dynastic);
    }

    private void initXRecycleView() {
                // Item spacing comes from the map supplied by Cons.
                xRecyclerView.addItemDecoration(new SpacesItemDecoration(Cons.getSpacesMap()));
                xRecyclerView.setRefreshProgressStyle(22);
                xRecyclerView.setLoadingMoreProgressStyle(22);

                // Two vertical columns in which items of different heights stack without forming
                // aligned rows.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                xRecyclerView.setLayoutManager(staggeredGridLayoutManager);

                xRecyclerView.setLoadingMoreEnabled(true);
                xRecyclerView.setPullRefreshEnabled(true);

                adapter = new CalligraphyStoryAdapter(this);
                xRecyclerView.setAdapter(adapter);

                xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

                    @Override
                    public void onRefresh() {
                        adapter.clear();
                        page = 1;
                        presenter.getStoryList(String.valueOf(page),dynastic);
                    }

                    @Override
                    public void onLoadMore() {
                        // The page is advanced before the request, so after page 1 the next scroll
                        // to the end asks for page 2.
                        page++;
                        presenter.getStoryList(String.valueOf(page),dynastic);
                    }
                });
    }

    @Override
    public void onLeftMenuClick(List<LeftMenu> menu, int position) {
        super.onLeftMenuClick(menu, position);
        adapter.clear();
        // The clicked entry's key stays the filter for later refreshes and load-more calls until
        // another menu click.
        dynastic = menu.get(position).getKey();
        page = 1;
        presenter.getStoryList(String.valueOf(1),dynastic);
    }

    @Override
    public void updateView(List<StoryEntity> data) {
        // Each response is appended to this activity's own list, and the whole list goes to the
        // adapter and to setEmptyView, so pages pile up in arrival order.
        this.data.addAll(data);
        adapter.updateView(this.data);
        setEmptyView(this.data);
        // Called on both success and error, so the list leaves its refreshing or loading-more
        // state whatever the outcome.
        refreshComplete(xRecyclerView);
    }

    @Override
    public void requestError() {
        super.requestError();
        refreshComplete(xRecyclerView);
    }

    @Override
    public CalligraphyStoryPresenter getPresenter() {
        return new CalligraphyStoryPresenterImpl(this);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        // The cast means the presenter handed in must implement CalligraphyStoryPresenter, as the
        // one built by getPresenter does.
        this.presenter = (CalligraphyStoryPresenter) presenter;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_calligraphy_res_common;
    }
}
