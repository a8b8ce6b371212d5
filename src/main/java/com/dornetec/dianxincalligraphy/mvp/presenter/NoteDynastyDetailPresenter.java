/*
 * Requests note dynasty detail entries for one fid, without a token.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

public interface NoteDynastyDetailPresenter extends BasePresenter {

    void getNoteDynastyDetailList(String fid);

}
