/*
 * Order callbacks for a generic result and for payment parameters, plus the login and level
 * results delivered after a re-login.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view;

import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.PayParamResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.OrderPresenter;

public interface OrderView extends BaseView<OrderPresenter> {
    void onSuccess(BaseResult result);

    void onPay(PayParamResult result);

    void onReLoginSuccess(LoginEntity loginEntity);

    void onReLevelSuccess(VIPResult entity);

}
