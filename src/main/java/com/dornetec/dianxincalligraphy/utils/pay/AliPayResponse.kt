package com.dornetec.dianxincalligraphy.utils.pay

/**
 * alipay_trade_app_pay_response of a paid order: the Alipay trade number the order is saved under.
 */
class AliPayResponse {
    /**
     * The field name matches the JSON key, so Gson maps it without annotation. It is null when the
     * key is absent.
     */
    var trade_no: String? = null
}
