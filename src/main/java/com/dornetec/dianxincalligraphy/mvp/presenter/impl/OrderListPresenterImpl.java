/*
 * Fetches the user's consumption records and passes the raw result to an OrderListView. The caller
 * supplies the whole request as one prepared string, which is forwarded to the app service
 * unchanged.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.entity.result.OrderListResult;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.OrderListPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.OrderListActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.OrderListView;
import com.google.gson.Gson;

/**
 * 消费记录的presenter实现
 */
public class OrderListPresenterImpl implements OrderListPresenter {
    private OrderListView orderListView;

    public OrderListPresenterImpl(OrderListView orderListView) {
        this.orderListView = orderListView;
        // Constructing the presenter registers it with the view, so the view never needs a
        // separate setter call.
        this.orderListView.setPresenter(this);
    }

    /**
     * 获取用户消费记录
     */
    @Override
    public void getOrderInfoList(String params) {
        DataManager.getInstance().getCalligraphyAppService(OrderListActivity.class).
                getOrderInfoList(params, new NetCallBack<OrderListResult>() {
                    @Override
                    public void onSuccess(OrderListResult result) {
                        LT.R_i("用户消费记录"+new Gson().toJson(result));
                        // The complete OrderListResult goes to the view untouched. Only success is
                        // handled here, so a failed request produces no view callback.
                        orderListView.onSuccess(result);
                    }
                });
    }
}
