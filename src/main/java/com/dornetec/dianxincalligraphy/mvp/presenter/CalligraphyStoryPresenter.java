/*
 * Requests the story list for a token and an id.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

public interface CalligraphyStoryPresenter extends BasePresenter {

    void getStoryList(String token, String id);

}
