/*
 * Requests the note dynasty list for a token and an id.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

public interface NoteDynastyPresenter extends BasePresenter {

    void getNoteDynastyList(String token, String id);

}
