/*
 * The constructor copies three entries of the map that PayTask.payV2 returns. PayBiz compares
 * resultStatus to choose between onPaySuccess and onPayFailed, and toString lays all three values
 * out for logging.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity.pay;

import java.util.Map;

/**
 * The answer of an Alipay payment: status code ("9000" = paid), the result JSON and a memo.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    /**
     * A key missing from the map leaves its field null.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
