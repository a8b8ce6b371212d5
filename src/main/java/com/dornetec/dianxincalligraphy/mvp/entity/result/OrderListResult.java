/*
 * Adds the user's order list under data. The list is null when the reply has no data array.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.result;

import java.util.List;

/** Reply of /api/userpaylist/selectByUserId. */
public class OrderListResult extends BaseResult {
    private List<OrderInfo> data;

    public List<OrderInfo> getData() {
        return data;
    }
}
