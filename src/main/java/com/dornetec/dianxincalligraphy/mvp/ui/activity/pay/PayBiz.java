/*
 * aliPayV2 works in three stages. On the caller's thread it fills a key-sorted parameter map and
 * signs it. On a new thread it hands the encoded order string to PayTask.payV2. On the main thread
 * it routes the PayResult to whatever AliPayResultBiz the shared instance holds at that moment.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alipay.sdk.app.PayTask;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Alipay app payment: builds the order on the client, signs it (RSA2) with the key the server
 * handed out, pays through PayTask and reports the result on the main thread.
 */
public class PayBiz {
    private static final PayBiz instance = new PayBiz();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AliPayResultBiz aliPayResultBiz;

    public static PayBiz getInstance() {
        return instance;
    }

    public void setAliPayResultBiz(AliPayResultBiz aliPayResultBiz) {
        this.aliPayResultBiz = aliPayResultBiz;
    }

    public void aliPayV2(Activity activity, String appId, String rsaPrivateKey, String amount, String subject) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        // TreeMap iterates in key order, so the signed text and the order string list the
        // parameters in the same ascending order.
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", appId);
        params.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"total_amount\":\""
                + amount + "\",\"subject\":\"" + subject + "\",\"out_trade_no\":\""
                + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + "\"}");
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", "RSA2");
        params.put("timestamp", now);
        params.put("version", "1.0");
        StringBuilder content = new StringBuilder();
        StringBuilder order = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // content joins the raw values with & and has no trailing separator; this exact
                // text is what gets signed.
                content.append(content.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
                // order URL-encodes each value and ends every pair with &, so a subject of a b
                // reads a b in content but a+b in order.
                order.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
            }
            // sign comes last and is not part of the signed text.
            order.append("sign=").append(URLEncoder.encode(sign(content.toString(), rsaPrivateKey), "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        // payV2 blocks until the payment screen closes, so it runs off the main thread.
        new Thread(() -> {
            PayResult result = new PayResult(new PayTask(activity).payV2(order.toString(), true));
            handler.post(() -> {
                // The listener is read when the result arrives; if none is set at that moment, the
                // result is dropped.
                if (aliPayResultBiz == null) return;
                // Any other status, null included, goes to onPayFailed.
                if ("9000".equals(result.getResultStatus())) aliPayResultBiz.onPaySuccess(result);
                else aliPayResultBiz.onPayFailed(result);
            });
        }).start();
    }

    /** SHA256withRSA over the sorted parameters; an unreadable key leaves the order unsigned. */
    private static String sign(String content, String privateKey) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))));
            signature.update(content.getBytes("UTF-8"));
            // NO_WRAP keeps line breaks out of the signature before it is URL-encoded.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
