/*
 * Drives the payment flow for an OrderView: fetching payment parameters, reporting a completed
 * payment, logging in again and reloading the VIP level. Each method sends one independent
 * asynchronous request through DataManager and reports success on its own view callback: onPay,
 * onSuccess, onReLoginSuccess or onReLevelSuccess. No order between them is enforced here, so the
 * caller must sequence them, for example refreshing login and level only after the payment has
 * gone through. None of the four methods forwards a failure to the view.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.PayParamResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPResult;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.OrderPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.OrderActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.account.LoginActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.OrderView;
import com.google.gson.Gson;

import java.util.Map;

/**
 * 支付订单的presenter的实现
 */
public class OrderPresenterImpl implements OrderPresenter {
    private OrderView orderView;

    public OrderPresenterImpl(OrderView orderView) {
        this.orderView = orderView;
        // The view is given this presenter at construction, which is how it reaches the four
        // payment calls.
        this.orderView.setPresenter(this);
    }

    /**
     * 获取支付相关参数
     * @param orderInfo 支付订单信息
     */
    @Override
    public void getPayParam(String orderInfo) {
        // orderInfo is passed to the pay service as an opaque string, and the returned
        // PayParamResult goes straight to onPay.
        DataManager.getInstance().getPayService(OrderActivity.class).
                getPayParam(orderInfo, new NetCallBack<PayParamResult>() {
                    @Override
                    public void onSuccess(PayParamResult result) {
                        LT.R_i("获取支付参数："+new Gson().toJson(result));
                        orderView.onPay(result);
                    }
                });
    }

    /**
     * 提交用户支付成功的订单信息
     * @param map 用户支付成功的订单信息
     */
    @Override
    public void putPayOrderInfo(Map<String, Object> map) {
        DataManager.getInstance().getPayService(OrderActivity.class).
                putPayOrderInfo(map, new NetCallBack<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // Here the view is notified before the result is logged, the reverse of
                        // getPayParam, so a view callback that throws would skip the log line.
                        orderView.onSuccess(result);
                        LT.R_i("提交用户支付成功的订单信息:"+new Gson().toJson(result));
                    }
                });
    }

    /**
     * 重新登录-在支付成功后
     * @param userName 用户名
     * @param passWord 密码
     */
    @Override
    public void reLogin(String userName, String passWord) {
        DataManager.getInstance().getAccountService(OrderActivity.class).
                login(userName, passWord, new NetCallBack<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity entity) {
                        orderView.onReLoginSuccess(entity);
                        LT.R_i("无感登录:"+new Gson().toJson(entity));
                    }
                });
    }

    /**
     * 支付成功后重新获取用户会员等级信息
     * @param userId 用户ID
     */
    @Override
    public void reGetVipLevelInfo(String userId) {
        // The VIP level comes from the app service obtained with LoginActivity.class rather than
        // OrderActivity.class, which the other three calls use.
        DataManager.getInstance().getCalligraphyAppService(LoginActivity.class).
                getVipLevelInfo(userId, new NetCallBack<VIPResult>() {
                    @Override
                    public void onSuccess(VIPResult result) {
                        orderView.onReLevelSuccess(result);
                        LT.R_i("支付成功重新获取用户会员等级"+new Gson().toJson(result));
                    }
                });
    }
}
