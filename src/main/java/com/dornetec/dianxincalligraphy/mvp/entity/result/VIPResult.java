/*
 * Adds one VIPLevel to BaseResult. The field is named data, while its accessors are getVipLevel
 * and setVipLevel.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.result;

public class VIPResult extends BaseResult {
    private VIPLevel data;

    public VIPLevel getVipLevel() {
        return data;
    }

    public void setVipLevel(VIPLevel data) {
        this.data = data;
    }
}
