/*
 * Holds the parameters of one pay type as read-only strings. isAliPay is true only for type "0";
 * any other value, including null, counts as not Alipay.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.result;

import android.text.TextUtils;

/** Pay parameters of one pay type ("0" Alipay, "1" WeChat). */
public class PayParam {
    private String id, type, appid, pid, targetId, alipayPublicKey, applicationPublicKey, applicationPrivateKey;

    public boolean isAliPay() { return TextUtils.equals("0", type); }
    public String getAppid() { return appid; }
    public String getApplicationPrivateKey() { return applicationPrivateKey; }
}
