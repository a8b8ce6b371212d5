/*
 * Adds a list of VIPLevel tiers to BaseResult, returned as stored through getData and set through
 * setData.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.result;

import java.util.List;

public class VIPListResult extends BaseResult {
    private List<VIPLevel> data;

    public List<VIPLevel> getData() {
        return data;
    }

    public void setData(List<VIPLevel> data) {
        this.data = data;
    }
}
