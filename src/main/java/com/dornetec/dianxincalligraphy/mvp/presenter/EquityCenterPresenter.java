/*
 * Requests all VIP levels, without a token, and the VIP pictures.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

public interface EquityCenterPresenter extends BasePresenter {

    void getAllVipLevel();

    void getVipPic(String token);

}
