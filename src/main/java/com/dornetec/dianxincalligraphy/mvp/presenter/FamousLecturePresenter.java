/*
 * Requests the famous lecture list for a token and a fid.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

public interface FamousLecturePresenter extends BasePresenter {

    void getFamousLectureList(String token, String fid);

}
