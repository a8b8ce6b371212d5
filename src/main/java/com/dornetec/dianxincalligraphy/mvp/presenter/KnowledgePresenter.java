/*
 * Requests the knowledge list for a token and an id.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

public interface KnowledgePresenter extends BasePresenter {

    void getKnowledgeList(String token, String id);

}
