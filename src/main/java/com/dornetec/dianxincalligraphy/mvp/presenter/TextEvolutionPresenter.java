/*
 * Requests the text evolution list for a token and an id.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

public interface TextEvolutionPresenter extends BasePresenter {

    void getTextEvolutionList(String token, String id);

}
