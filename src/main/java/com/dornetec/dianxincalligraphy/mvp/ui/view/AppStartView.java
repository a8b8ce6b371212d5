/*
 * Callbacks for app start that deliver a topic list, a login result and a membership level result
 * back to the starting screen.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view;

import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.AppStartPresenter;

public interface AppStartView extends BaseView<AppStartPresenter> {
    void onTopicSuccess(TopicListResult result);

    void onLoginSuccess(LoginEntity loginEntity);

    void onLevelSuccess(VIPResult viPResult);

}
