/*
 * Payment flow calls: fetch pay parameters, refresh the VIP level, log in again, and submit order
 * details as a free-form map.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

import java.util.Map;

public interface OrderPresenter extends BasePresenter {

    void getPayParam(String token);

    void reGetVipLevelInfo(String token);

    void reLogin(String phone, String password);

    void putPayOrderInfo(Map<String, Object> params);

}
