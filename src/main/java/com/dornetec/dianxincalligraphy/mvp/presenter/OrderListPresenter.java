/*
 * Requests the order info list for the given token.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

public interface OrderListPresenter extends BasePresenter {

    void getOrderInfoList(String token);

}
