/*
 * Shows a paged, two-column list of famous works, filtered by a left-menu dynasty key. initialize
 * creates data first, then sets up the menu and the list, and setData requests page 1. The
 * presenter replies through updateView or requestError. page and dynastic travel together on every
 * request. Refresh and menu clicks clear the adapter and restart at page 1, and load-more advances
 * page. Each reply is appended to data, and the whole list is handed to the adapter.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity.room;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.mvp.adpter.NoteDynastyAdapter;
import com.dornetec.dianxincalligraphy.mvp.base.BaseLeftMenuActivity;
import com.dornetec.dianxincalligraphy.mvp.custom.SpacesItemDecoration;
import com.dornetec.dianxincalligraphy.mvp.entity.NoteDynastyEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.params.LeftMenu;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.NoteDynastyPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.NoteDynastyPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.NoteDynastyView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NoteDynastyActivity extends BaseLeftMenuActivity<NoteDynastyPresenter> implements NoteDynastyView {

    private XRecyclerView                       xRecyclerView;
    private NoteDynastyAdapter					adapter;
    /**
     * Created at the very start of initialize, before any request is sent.
     */
    private List<NoteDynastyEntity>             data;
    private NoteDynastyPresenter				presenter;
    /**
     * Sent as a string; 1 after a refresh or menu click and one higher after each load-more.
     */
    private int                                 page = 1;
    /**
     * Dynasty key sent with every request; changed only by onLeftMenuClick and kept through
     * refresh and paging.
     */
    private String								dynastic = "";


	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_calligraphy_res_common;
	}


	@Override
	protected void initView() {
		super.initView();
        initHeaderView(getResources().getString(R.string.famous_posts_in_past_dynasties));
        setListViewId(R.id.include_list_view);
        xRecyclerView = findViewById(R.id.include_recycle_view);
	}


	@Override
	protected void initialize() {
		super.initialize();
        data = new ArrayList<>();
        // Labels and keys come from two parallel arrays; the selected entry's key becomes
        // dynastic.
        initLeftMenu(R.array.left_menu_note_dynasty, R.array.left_menu_note_dynasty_key);
        initXRecycleView();
        setData();
	}

	private void setData() {
		String currentPage = String.valueOf(page);
        // The presenter takes the page first and the dynasty key second.
        presenter.getNoteDynastyList(currentPage, dynastic);
	}

	public void initXRecycleView(){
        xRecyclerView.addItemDecoration(new SpacesItemDecoration(Cons.getSpacesMap()));//为RecycView添加空出间隔
        xRecyclerView.setRefreshProgressStyle(22);//刷新风格
        xRecyclerView.setLoadingMoreProgressStyle(22);//加载更多风格
        //布局管理
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Two vertical spans, giving two staggered columns.
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setLoadingMoreEnabled(true);
        xRecyclerView.setPullRefreshEnabled(true);
        adapter = new NoteDynastyAdapter(this);
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The adapter holds data itself (updateView hands it over), so clearing the
                // adapter empties data too.
                adapter.clear();
                page = 1;
                presenter.getNoteDynastyList(String.valueOf(page), dynastic);
            }

            @Override
            public void onLoadMore() {
                // Raised before the request and not lowered again if requestError follows.
                page++;
                presenter.getNoteDynastyList(String.valueOf(page), dynastic);
            }
        });

    }

    @Override
    public void onLeftMenuClick(List<LeftMenu> menus, int position) {
        super.onLeftMenuClick(menus, position);
        LeftMenu leftMenu = menus.get(position);
        // The previous dynasty's entries are removed before the key changes, so the new first page
        // starts a fresh list.
        adapter.clear();
        page = 1;
        dynastic = leftMenu.getKey();
        presenter.getNoteDynastyList(String.valueOf(page), dynastic);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (NoteDynastyPresenter) presenter;
    }

    @Override
    public NoteDynastyPresenter getPresenter() {
        return new NoteDynastyPresenterImpl(this);
    }

    @Override
    public void updateView(List<NoteDynastyEntity> list) {
        // Adds the page to everything already received and passes the full list on, so after two
        // pages the adapter shows both.
        data.addAll(list);
        adapter.updateView(data);
        setEmptyView(data);
        refreshComplete(this.xRecyclerView);
    }


    @Override
    public void requestError() {
        // The base class handles the error, then the list's loading state is ended; data and page
        // are unchanged.
        super.requestError();
        refreshComplete(xRecyclerView);
    }


}
