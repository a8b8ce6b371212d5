/*
 * Requests the font library list for a token and an id.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

public interface FontLibraryPresenter extends BasePresenter {

    void getFontLibraryList(String token, String id);

}
