/*
 * A single callback that hands a version check result to its screen.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view;

import com.dornetec.dianxincalligraphy.mvp.entity.result.VersionResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.VersionPresenter;

public interface VersionView extends BaseView<VersionPresenter> {
    void onCheckSuccess(VersionResult result);

}
