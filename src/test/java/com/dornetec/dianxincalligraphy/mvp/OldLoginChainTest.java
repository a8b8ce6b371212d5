package com.dornetec.dianxincalligraphy.mvp;

import static org.junit.Assert.assertTrue;

import com.dornetec.dianxincalligraphy.AppTestRunner;
import com.dornetec.dianxincalligraphy.StandIn;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.AccountPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.AccountPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.AccountView;
import com.dornetec.dianxincalligraphy.utils.MD5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.concurrent.atomic.AtomicReference;

/** The older version's presenter → service → DAO → ReGo_v1/DimSumApi chain, to the view's callback. */
@RunWith(AppTestRunner.class)
public class OldLoginChainTest {
    @Test
    public void loginThroughAccountPresenter() {
        StandIn.server.baseUrl();
        AtomicReference<LoginEntity> got = new AtomicReference<>();
        AccountView view = new AccountView() {
            AccountPresenter p;
            public AccountPresenter getPresenter() { return p; }
            public void setPresenter(BasePresenter b) { p = (AccountPresenter) b; }
            public void requestError() {}
            public void onSendCodeSuccess(String m) {}
            public void onSuccess(BaseResult r) {}
            public void LoginSuccess(LoginEntity e) { got.set(e); }
            public void onLevelSuccess(VIPResult e) {}
        };
        new AccountPresenterImpl(view).login("13800000000", MD5Utils.encode("123456"));
        StandIn.await(() -> got.get() != null);
        assertTrue(got.get().isSuccess());
    }
}
