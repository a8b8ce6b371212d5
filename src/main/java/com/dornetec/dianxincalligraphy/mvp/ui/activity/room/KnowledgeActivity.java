/*
 * Shows a paged, two-column list of calligraphy knowledge entries filtered by a left-menu category
 * key. initialize sets up the menu and the XRecyclerView, then setData requests page 1. The
 * presenter replies through updateView or requestError. page and category form the request state:
 * a menu click or refresh clears the adapter and resets page to 1, and load-more increments it.
 * Every received page is appended to data before the whole list is passed to the adapter.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity.room;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.adpter.KnowledgeAdapter;
import com.dornetec.dianxincalligraphy.mvp.base.BaseLeftMenuActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.KnowledgeEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.params.LeftMenu;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.KnowledgePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.KnowledgePresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.KnowledgeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeActivity extends BaseLeftMenuActivity<KnowledgePresenter> implements KnowledgeView{

    private XRecyclerView                       xRecyclerView;
    private KnowledgeAdapter                    adapter;
    /**
     * Holds all entries received since the last clear; created in setData right before the first
     * request is sent.
     */
    private List<KnowledgeEntity>               data;
    private KnowledgePresenter                  presenter;
    /**
     * Reset to 1 on refresh and menu click and incremented on load-more; sent as a string such as
     * "1" or "2".
     */
    private int                                 page     = 1;
    /**
     * Category key sent with every request; replaced only by onLeftMenuClick and kept through
     * refresh and load-more.
     */
    private String                              category = "";


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_calligraphy_res_common;
    }

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getResources().getString(R.string.calligraphy_knowledge));
        setListViewId(R.id.include_list_view);
        xRecyclerView = findViewById(R.id.include_recycle_view);
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Labels and keys come from two parallel arrays; the key of the selected entry becomes
        // category.
        initLeftMenu(R.array.left_menu_knowledge, R.array.left_menu_knowledge_key);
        initXRecycleView();
        setData();
    }

    public void initXRecycleView() {
        xRecyclerView.setRefreshProgressStyle(22);//刷新风格
        xRecyclerView.setLoadingMoreProgressStyle(22);//加载更多风格
        //布局管理
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Two vertical spans; unlike the other list screens here, no spacing decoration is added.
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setLoadingMoreEnabled(true);
        xRecyclerView.setPullRefreshEnabled(true);
        adapter = new KnowledgeAdapter(this);
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The adapter holds data itself (updateView hands it over), so clearing the
                // adapter empties data too.
                adapter.clear();
                page = 1;
                // Unlike the font list, this presenter takes the page first and the category
                // second.
                presenter.getKnowledgeList(String.valueOf(page), category);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, and requestError does not undo it.
                page++;
                presenter.getKnowledgeList(String.valueOf(page), category);
            }
        });
    }

    @Override
    public void onLeftMenuClick(List<LeftMenu> menus, int position) {
        super.onLeftMenuClick(menus, position);
        LeftMenu leftMenu = menus.get(position);
        // The old category's entries are dropped before the new key is stored, so the first page
        // of the new category is not appended to them.
        adapter.clear();
        page = 1;
        category = leftMenu.getKey();
        presenter.getKnowledgeList(String.valueOf(page), category);
    }

    private void setData() {
        data = new ArrayList<>();
        String currentPage = String.valueOf(page);
        presenter.getKnowledgeList(currentPage, category);
    }

    @Override
    public KnowledgePresenter getPresenter() {
        return new KnowledgePresenterImpl(this);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (KnowledgePresenter) presenter;
    }

    @Override
    public void updateView(List<KnowledgeEntity> list) {
        // Appends the page and passes the full accumulated list to the adapter and to
        // setEmptyView.
        data.addAll(list);
        adapter.updateView(data);
        setEmptyView(data);
        refreshComplete(this.xRecyclerView);
    }

    @Override
    public void requestError() {
        // Only ends the loading state of the list; unlike some sibling screens, super.requestError
        // is not called here.
        refreshComplete(this.xRecyclerView);
    }



}
