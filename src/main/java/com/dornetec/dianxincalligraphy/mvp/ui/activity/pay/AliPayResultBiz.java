/*
 * Callbacks through which a PayResult reports payment success or failure.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity.pay;

public interface AliPayResultBiz {
    void onPaySuccess(PayResult payResult);
    void onPayFailed(PayResult payResult);
}
