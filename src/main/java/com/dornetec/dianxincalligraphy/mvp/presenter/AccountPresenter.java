/*
 * Declares the account actions a screen can ask for, from requesting codes and signing up or in to
 * reading the VIP level for a token.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

public interface AccountPresenter extends BasePresenter {

    void identifyCode_register(String phone);

    void identifyCode_reset(String phone);

    void register(String phone, String code, String pwd);

    void reset(String phone, String code, String pwd);

    void login(String phone, String password);

    void getVipLevelInfo(String token);

}
