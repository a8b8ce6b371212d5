/*
 * Requests the GIF and video data for one fid, without a token.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

public interface FontLibDetailPresenter extends BasePresenter {

    void getGifAndVideo(String fid);

}
