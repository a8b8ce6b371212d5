/*
 * Loads the current user's purchased orders into a list and opens the detail screen for a tapped
 * row. initialize shows a loading state, attaches an empty adapter and requests the list.
 * onSuccess appends the results, refreshes the adapter, clears the loading state and toggles the
 * empty view. Row taps index into the same data list that the adapter was given.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.interfaces.OnItemClickListener;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvp.adpter.OrderListAdapter;
import com.dornetec.dianxincalligraphy.mvp.base.BaseActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.OrderInfo;
import com.dornetec.dianxincalligraphy.mvp.entity.result.OrderListResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.OrderListPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.OrderListPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.OrderListView;
import com.dornetec.dianxincalligraphy.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity<OrderListPresenter> implements OrderListView {

    private OrderListAdapter adapter;
    private NoScrollListView listView;
    /**
     * Backing list handed to the adapter; a tap's index refers to this list, so it has to stay in
     * step with what the adapter shows.
     */
    private List<OrderInfo> data;

    private OrderListPresenter presenter;

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getString(R.string.purchased_item));
        listView = (NoScrollListView) findViewById(R.id.order_list_view);
    }

    @Override
    protected void initialize() {
        super.initialize();
        loadingView(true);
        data = new ArrayList<>();
        adapter = new OrderListAdapter();
        listView.setAdapter(adapter);
        // The reply arrives in onSuccess, and the loading state stays on until then.
        presenter.getOrderInfoList(getUserId_2());
    }

    @Override
    protected void setListener() {
        super.setListener();
        // adapter is created in initialize, so initialize must run before this.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // Passes the tapped OrderInfo on; OrderInfoActivity reads it from its extras.
                ActivityJumpManager.jumpToOrderInfo(OrderListActivity.this, data.get(index));
            }
        });
    }

    @Override
    public OrderListPresenter getPresenter() {
        return new OrderListPresenterImpl(this);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (OrderListPresenter) presenter;
    }

    @Override
    public void onSuccess(OrderListResult result) {
        if (result.isSuccess()) {
            List<OrderInfo> list = result.getData();
            // Appends instead of replacing, so each successful reply adds its rows to those
            // already shown.
            data.addAll(list);
            adapter.updateView(data);
        } else {
            showToast(result.getMsg());
        }
        // Runs on both branches, so a failed request still clears the loading state and, when
        // there are no rows, shows the empty view.
        loadingView(false);
        setEmptyView(data);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_order_list;
    }

}
