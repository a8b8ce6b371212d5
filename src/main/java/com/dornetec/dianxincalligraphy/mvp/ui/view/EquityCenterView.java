/*
 * Equity center callbacks carrying a membership list result and a banner picture list result.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view;

import com.dornetec.dianxincalligraphy.mvp.entity.result.BannerListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPListResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.EquityCenterPresenter;

public interface EquityCenterView extends BaseView<EquityCenterPresenter> {
    void onSuccess(VIPListResult result);
    void onPicSuc(BannerListResult result);

}
