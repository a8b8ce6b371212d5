/*
 * Gson model of a payment result: the nested response, the signature and its sign type, each null
 * when its JSON key is absent.
 */
package com.dornetec.dianxincalligraphy.utils.pay

import com.google.gson.annotations.SerializedName

class AliPayResult {

    @SerializedName("alipay_trade_app_pay_response")
    var response: AliPayResponse? = null
    var sign: String? = null
    @SerializedName("sign_type")
    var signType: String? = null

}
