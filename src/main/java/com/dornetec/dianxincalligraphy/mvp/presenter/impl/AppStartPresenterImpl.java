/*
 * Drives the start screen's network calls through DataManager and reports each result to the
 * AppStartView given at construction. The topic list and VIP level calls go to the app service and
 * override onError: they run NetCallBack's base handling and then call the view's requestError.
 * The repeat login goes through the account service with no onError override, so its failure gives
 * the view no callback. All three calls pass AppStartActivity.class to DataManager.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPResult;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.AppStartPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.AppStartActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.AppStartView;
import com.google.gson.Gson;

public class AppStartPresenterImpl implements AppStartPresenter {

    private AppStartView appStartView;

    public AppStartPresenterImpl(AppStartView appStartView) {
        this.appStartView = appStartView;
        // Links the view back to this presenter; a null view fails here with a
        // NullPointerException.
        this.appStartView.setPresenter(this);
    }

    @Override
    public void getTopicList(String token) {
        DataManager.getInstance()
                .getCalligraphyAppService(AppStartActivity.class)
                .getTopicList(token, new NetCallBack<TopicListResult>() {
                    @Override
                    public void onSuccess(TopicListResult topicListResult) {
                        // Logs before notifying the view, the reverse of the order reLogin uses.
                        LT.R_i("题库" + new Gson().toJson(topicListResult));
                        appStartView.onTopicSuccess(topicListResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, then the view is told the request
                        // failed; the topic and VIP calls share this order and the same
                        // requestError callback.
                        super.onError(e);
                        appStartView.requestError();
                    }
                });
    }

    @Override
    public void getVipLevelInfo(String token) {
        DataManager.getInstance()
                .getCalligraphyAppService(AppStartActivity.class)
                .getVipLevelInfo(token, new NetCallBack<VIPResult>() {
                    @Override
                    public void onSuccess(VIPResult vipResult) {
                        LT.R_i("用户会员等级" + new Gson().toJson(vipResult));
                        appStartView.onLevelSuccess(vipResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        appStartView.requestError();
                    }
                });
    }

    @Override
    public void reLogin(String phone, String password) {
        DataManager.getInstance()
                .getAccountService(AppStartActivity.class)
                .login(phone, password, new NetCallBack<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity loginEntity) {
                        appStartView.onLoginSuccess(loginEntity);
                        LT.R_i("启动页登录:" + new Gson().toJson(loginEntity));
                    }
                });
    }

}
