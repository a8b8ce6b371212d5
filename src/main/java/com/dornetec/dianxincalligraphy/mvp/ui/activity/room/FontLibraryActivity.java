/*
 * Shows a paged, two-column list of font library entries filtered by a left-menu key. initialize
 * sets up the menu and the XRecyclerView with its refresh and load-more listener, then requests
 * page 1. The presenter answers through updateView or requestError. fontId and page are the
 * request state shared by every request: menu clicks and refresh reset page to 1 and clear the
 * adapter, and load-more increments it. Received entries accumulate in data, which goes to the
 * adapter and to setEmptyView.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity.room;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.mvp.adpter.FontLibraryAdapter;
import com.dornetec.dianxincalligraphy.mvp.base.BaseLeftMenuActivity;
import com.dornetec.dianxincalligraphy.mvp.custom.SpacesItemDecoration;
import com.dornetec.dianxincalligraphy.mvp.entity.FontLibraryEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.params.LeftMenu;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.FontLibraryPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.FontLibraryPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.FontLibraryView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FontLibraryActivity extends BaseLeftMenuActivity<FontLibraryPresenter> implements FontLibraryView {

    private XRecyclerView                       xRecyclerView;
    private FontLibraryAdapter                  adapter;
    /**
     * Accumulates every page received since the last clear; it is created in setData just before
     * the first request, so it exists before any response can reach updateView.
     */
    private List<FontLibraryEntity>             data;
    /**
     * Assigned only through setPresenter; getPresenter builds a new instance on each call, so
     * requests go through whichever presenter was last set.
     */
    private FontLibraryPresenter                presenter;
    /**
     * Filter sent with every request; replaced by the chosen menu entry's key and kept across
     * refreshes and load-more.
     */
    private String                              fontId = "";
    /**
     * Page counter sent as a string: reset to 1 on refresh and menu click and incremented on
     * load-more, so two load-mores after a reset request "2" then "3".
     */
    private int                                 page   = 1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_calligraphy_res_common;
    }

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getResources().getString(R.string.copy_of_font));
        setListViewId(R.id.include_list_view);
        xRecyclerView = findViewById(R.id.include_recycle_view);
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Menu entries come from two parallel resource arrays; onLeftMenuClick later reads the
        // selected entry's key into fontId.
        initLeftMenu(R.array.left_menu_font_library, R.array.left_menu_font_library_key);
        // The list and adapter have to exist before setData runs, because the first response is
        // handed to adapter.updateView.
        initXRecycleView();
        setData();
    }

    public void initXRecycleView() {
        xRecyclerView.addItemDecoration(new SpacesItemDecoration(Cons.getSpacesMap()));//为RecycView添加空出间隔
        xRecyclerView.setRefreshProgressStyle(22);//刷新风格
        xRecyclerView.setLoadingMoreProgressStyle(22);//加载更多风格
        //布局管理
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Two spans with vertical scrolling, so entries are laid out in two staggered columns.
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setLoadingMoreEnabled(true);
        xRecyclerView.setPullRefreshEnabled(true);
        adapter = new FontLibraryAdapter(this);
        xRecyclerView.setAdapter(adapter);
        // Both callbacks reuse fontId, so refreshing and paging stay within the currently selected
        // menu category.
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The adapter holds data itself (updateView hands it over), so clearing the
                // adapter empties data too.
                adapter.clear();
                page = 1;
                presenter.getFontLibraryList(fontId, String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request and is not lowered again in requestError, so
                // after a failed load-more the next attempt asks for the following page.
                page++;
                presenter.getFontLibraryList(fontId, String.valueOf(page));
            }
        });
    }

    @Override
    public void onLeftMenuClick(List<LeftMenu> menus, int position) {
        super.onLeftMenuClick(menus, position);
        LeftMenu leftMenu = menus.get(position);
        // Clearing before fontId and page change makes the new category's first page start a fresh
        // list instead of being appended to the old one.
        adapter.clear();
        fontId = leftMenu.getKey();
        page = 1;
        presenter.getFontLibraryList(fontId, String.valueOf(page));
    }

    private void setData() {
        data = new ArrayList<>();
        presenter.getFontLibraryList(fontId, String.valueOf(page));
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (FontLibraryPresenter) presenter;
    }

    @Override
    public FontLibraryPresenter getPresenter() {
        return new FontLibraryPresenterImpl(this);
    }

    @Override
    public void updateView(List<FontLibraryEntity> list) {
        // Appends the new page to the accumulated list and hands over the whole list, so after
        // page 3 the adapter holds pages 1 through 3.
        data.addAll(list);
        adapter.updateView(data);
        setEmptyView(data);
        refreshComplete(this.xRecyclerView);
    }

    @Override
    public void requestError() {
        // Only ends the loading state; the list contents and the page counter stay unchanged.
        refreshComplete(this.xRecyclerView);
    }


}
