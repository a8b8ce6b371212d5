/*
 * Stand-in for the Alipay SDK's PayTask (billing: the Alipay app / cashier that takes the payment).
 * It answers every order as not paid (resultStatus 6001, the user left the cashier); only after a
 * test calls payNext() does the next order answer paid, with the app_pay_response built from the
 * order itself.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PayTask {
    private static volatile boolean payNext;

    public PayTask(Activity activity) {
    }

    /** For tests: the next order is answered as paid. */
    public static void payNext() {
        payNext = true;
    }

    /** Runs on a worker thread, as the real call blocks; keys resultStatus, result, memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> reply = new HashMap<>();
        if (!payNext) {
            reply.put("resultStatus", "6001");
            reply.put("result", "");
            reply.put("memo", "用户中途取消");
            return reply;
        }
        payNext = false;
        Map<String, String> order = new HashMap<>();
        try {
            for (String pair : orderInfo.split("&")) {
                int i = pair.indexOf('=');
                order.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        JsonObject biz = JsonParser.parseString(order.get("biz_content")).getAsJsonObject();
        JsonObject response = new JsonObject();
        response.addProperty("code", "10000");
        response.addProperty("msg", "Success");
        response.addProperty("app_id", order.get("app_id"));
        response.addProperty("out_trade_no", biz.get("out_trade_no").getAsString());
        response.addProperty("trade_no", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date())
                + String.format(Locale.US, "%08d", (int) (Math.random() * 1e8)));
        response.addProperty("total_amount", biz.get("total_amount").getAsString());
        response.addProperty("seller_id", "");
        response.addProperty("charset", "utf-8");
        response.addProperty("timestamp", order.get("timestamp"));
        JsonObject result = new JsonObject();
        result.add("alipay_trade_app_pay_response", response);
        // The sign is left empty here; a paid result from the real Alipay SDK carries Alipay's
        // signature over the response.
        result.addProperty("sign", "");
        result.addProperty("sign_type", order.get("sign_type"));
        reply.put("resultStatus", "9000");
        reply.put("result", new Gson().toJson(result));
        reply.put("memo", "");
        return reply;
    }
}
