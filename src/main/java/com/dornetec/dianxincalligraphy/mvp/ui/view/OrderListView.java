/*
 * A single callback that hands an order list result back to its screen.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view;

import com.dornetec.dianxincalligraphy.mvp.entity.result.OrderListResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.OrderListPresenter;

public interface OrderListView extends BaseView<OrderListPresenter> {
    void onSuccess(OrderListResult result);

}
