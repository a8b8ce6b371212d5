/*
 * Adds a single PayParam payload to BaseResult, exposed through getData and setData.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.result;

public class PayParamResult extends BaseResult {
    private PayParam data;

    public PayParam getData() {
        return data;
    }

    public void setData(PayParam data) {
        this.data = data;
    }
}
