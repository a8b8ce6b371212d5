/*
 * Start-up screen calls: a topic list and a VIP level by token, and a repeat login.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

public interface AppStartPresenter extends BasePresenter {

    void getTopicList(String token);

    void getVipLevelInfo(String token);

    void reLogin(String phone, String password);

}
