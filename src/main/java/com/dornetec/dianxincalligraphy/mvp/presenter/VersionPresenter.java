/*
 * Checks for an app update, taking no token or other arguments.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

public interface VersionPresenter extends BasePresenter {

    void checkUpdate();

}
