/*
 * Implements the account actions by forwarding each one to DataManager's account or app service
 * with an anonymous NetCallBack. The result then goes to the AccountView held since construction.
 * Every success handler first reports to the view and then logs the response as JSON through LT.
 * No method overrides onError, so on failure the view gets no callback from this class and only
 * NetCallBack's own handling applies. The view and the presenter hold each other, because the
 * constructor registers this presenter with the view.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPResult;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.AccountPresenter;
import com.dornetec.dianxincalligraphy.ui.forget.ForgetActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.account.LoginActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.AccountView;
import com.google.gson.Gson;

public class AccountPresenterImpl implements AccountPresenter {

     /**
      * Set once by the constructor; every callback below reports to it.
      */
     private AccountView accountView;

    public AccountPresenterImpl(AccountView accountView) {
        this.accountView = accountView;
        // Registers this presenter with the view, so the view must be non-null; passing null
        // throws a NullPointerException at this call.
        this.accountView.setPresenter(this);

    }

    @Override
    public void identifyCode_register(String phone) {
        DataManager.getInstance()
                .getAccountService(ForgetActivity.class)
                .identifyCode_register(phone, new NetCallBack<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult model) {
                        accountView.onSendCodeSuccess(model.getMsg());
                        LT.R_i("注册验证码:" + new Gson().toJson(model));
                    }
                });
    }

    @Override
    public void identifyCode_reset(String phone) {
        DataManager.getInstance()
                .getAccountService(ForgetActivity.class)
                .identifyCode_reset(phone, new NetCallBack<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult model) {
                        accountView.onSendCodeSuccess(model.getMsg());
                        LT.R_i("重置密码验证码:" + new Gson().toJson(model));
                    }
                });
    }

    @Override
    public void register(String phone, String code, String pwd) {
        DataManager.getInstance()
                .getAccountService(ForgetActivity.class)
                .register(phone, code, pwd, new NetCallBack<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult model) {
                        accountView.onSuccess(model);
                        LT.R_i("注册:" + new Gson().toJson(model));
                    }
                });
    }

    @Override
    public void reset(String phone, String code, String pwd) {
        DataManager.getInstance()
                .getAccountService(ForgetActivity.class)
                .reset(phone, code, pwd, new NetCallBack<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult model) {
                        accountView.onSuccess(model);
                        LT.R_i("重置密码:" + new Gson().toJson(model));
                    }
                });
    }

    /**
     * Requests are tagged with LoginActivity, unlike the others, which use ForgetActivity (the register / reset form).
     */
    @Override
    public void login(String phone, String password) {
        DataManager.getInstance()
                .getAccountService(LoginActivity.class)
                .login(phone, password, new NetCallBack<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity model) {
                        accountView.LoginSuccess(model);
                        LT.R_i("登录:" + new Gson().toJson(model));
                    }
                });
    }

    @Override
    public void getVipLevelInfo(String token) {
        DataManager.getInstance()
                .getCalligraphyAppService(LoginActivity.class)
                .getVipLevelInfo(token, new NetCallBack<VIPResult>() {
                    @Override
                    public void onSuccess(VIPResult vipResult) {
                        accountView.onLevelSuccess(vipResult);
                        LT.R_i("用户会员等级" + new Gson().toJson(vipResult));
                    }
                });
    }

}
