/*
 * Callbacks an account presenter uses to report results to its screen: a sent verification code, a
 * generic result, a login and a membership level lookup.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view;

import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.AccountPresenter;

public interface AccountView extends BaseView<AccountPresenter> {
    void onSendCodeSuccess(String msg);

    void onSuccess(BaseResult result);

    void LoginSuccess(LoginEntity loginEntity);

    void onLevelSuccess(VIPResult entity);

}
