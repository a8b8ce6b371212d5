/*
 * Requests one page of the micro select list; the page number is passed as a String.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

public interface MicroSelectPresenter extends BasePresenter {

    void getMicroSelectList(String token, String fid, String page);

}
