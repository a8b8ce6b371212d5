/*
 * Mirrors the nested Alipay response object so a JSON parser can fill it by field name. Only the
 * trade number is exposed; getAlipay_trade_app_pay_response is null until the object is filled.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.pay;

/** The JSON "result" of an Alipay app payment: {"alipay_trade_app_pay_response":{"trade_no":...,...}}. */
public class AliPayResult {
    private Response alipay_trade_app_pay_response;

    public Response getAlipay_trade_app_pay_response() { return alipay_trade_app_pay_response; }

    public static class Response {
        private String trade_no, out_trade_no, total_amount, code, msg;

        public String getTrade_no() { return trade_no; }
    }
}
