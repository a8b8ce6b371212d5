/*
 * Shows a paged, two-column list of micro-class entries filtered by a left-menu type and by a
 * search key taken from the launching intent. initialize sets up the menu and the list, creates
 * data, then requests page 1. The presenter answers through updateView or requestError. microType,
 * searchKey and page are sent together on every request. Menu clicks and refresh reset page to 1
 * and clear the adapter, while load-more advances page. The search key stays the same for the life
 * of the screen.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity.room;

import android.content.Intent;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.mvp.adpter.MicroSelectAdapter;
import com.dornetec.dianxincalligraphy.mvp.base.BaseLeftMenuActivity;
import com.dornetec.dianxincalligraphy.mvp.custom.SpacesItemDecoration;
import com.dornetec.dianxincalligraphy.mvp.entity.MicroEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.params.LeftMenu;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.MicroSelectPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.MicroSelectPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.MicroSelectView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MicroSelectActivity extends BaseLeftMenuActivity<MicroSelectPresenter> implements MicroSelectView {

    private XRecyclerView                       xRecyclerView;
    private MicroSelectAdapter                  adapter;
    /**
     * Created in initialize before setData sends the first request, so updateView always has a
     * list to append to.
     */
    private List<MicroEntity>                   data;
    private MicroSelectPresenter                presenter;
    /**
     * Set once from the intent and reused by every request; menu clicks and refresh never change
     * it.
     */
    private String                              searchKey = "";
    /**
     * Type key from the selected menu entry; it keeps its initial value until a menu item is
     * clicked.
     */
    private String                              microType = "";
    /**
     * Reset to 1 on refresh and menu click and incremented on load-more, so the third load-more
     * after a reset requests "4".
     */
    private int                                 page      = 1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_calligraphy_res_common;
    }

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getResources().getString(R.string.micro_class_selection));
        setListViewId(R.id.include_list_view);
        xRecyclerView = findViewById(R.id.include_recycle_view);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // With a null intent the initial value stays; otherwise getStringExtra returns null when
        // the extra is absent, so searchKey can become null and is sent that way.
        if(intent != null){
            searchKey = intent.getStringExtra("searchKey");
        }
    }

    @Override
    protected void initialize() {
        super.initialize();
        initLeftMenu(R.array.left_menu_micro_select, R.array.left_menu_micro_select_key);
        initXRecycleView();
        // Must run before setData so that a response reaching updateView has a list to add to.
        data = new ArrayList<>();
        setData();
    }

    private void setData() {
        // The presenter takes type, search key and page in that order.
        presenter.getMicroSelectList(microType, searchKey, String.valueOf(page));
    }

    private void initXRecycleView() {
        xRecyclerView.addItemDecoration(new SpacesItemDecoration(Cons.getSpacesMap()));//为RecycView添加空出间隔
        xRecyclerView.setRefreshProgressStyle(22);//刷新风格
        xRecyclerView.setLoadingMoreProgressStyle(22);//加载更多风格
        //布局管理
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setLoadingMoreEnabled(true);
        xRecyclerView.setPullRefreshEnabled(true);
        adapter = new MicroSelectAdapter(this);
        xRecyclerView.setAdapter(adapter);
        // Both callbacks keep the current microType and searchKey, so refreshing and paging never
        // leave the chosen filter.
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The adapter holds data itself (updateView hands it over), so clearing the
                // adapter empties data too.
                adapter.clear();
                page = 1;
                presenter.getMicroSelectList(microType, searchKey, String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request and left as is if the request fails.
                page++;
                presenter.getMicroSelectList(microType, searchKey, String.valueOf(page));
            }
        });
    }

    @Override
    public void onLeftMenuClick(List<LeftMenu> leftMenus, int position) {
        super.onLeftMenuClick(leftMenus, position);
        // Cleared before microType changes, so entries of the previous type are not mixed with the
        // new first page.
        adapter.clear();
        LeftMenu leftMenu = leftMenus.get(position);
        microType = leftMenu.getKey();
        page = 1;
        presenter.getMicroSelectList(microType, searchKey, String.valueOf(page));
    }

    @Override
    public void updateView(List<MicroEntity> list) {
        // Appends the page, then passes the whole accumulated list to both the adapter and
        // setEmptyView.
        data.addAll(list);
        adapter.updateView(data);
        setEmptyView(data);
        refreshComplete(xRecyclerView);
    }

    @Override
    public void requestError() {
        // Lets the base class handle the error first, then ends the list's loading state; page and
        // data are left untouched.
        super.requestError();
        refreshComplete(xRecyclerView);
    }

    @Override
    public MicroSelectPresenter getPresenter() {
        return new MicroSelectPresenterImpl(this);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (MicroSelectPresenter) presenter;
    }


}
