/*
 * Presenter for the update check: it binds itself to a version view on construction and, when
 * asked, requests the latest version information from the app service, logs the result as JSON and
 * hands it to the view.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvc.activity.TabMainActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VersionResult;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.VersionPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.view.VersionView;
import com.google.gson.Gson;

public class VersionPresenterImpl implements VersionPresenter {
    private VersionView versionView;

    public VersionPresenterImpl(VersionView versionView) {
        this.versionView = versionView;
        // Links the view back to this presenter, so each holds a reference to the other.
        versionView.setPresenter(this);
    }

    @Override
    public void checkUpdate() {
        DataManager.getInstance().getCalligraphyAppService(TabMainActivity.class).checkUpdate(new NetCallBack<VersionResult>() {

            @Override
            public void onSuccess(VersionResult data) {
                LT.R_i("版本更新"+new Gson().toJson(data));
                versionView.onCheckSuccess(data);
            }
        });
    }
}
