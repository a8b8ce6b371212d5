/*
 * Declares the two pay-data operations: fetching one pay type's parameters and posting an order
 * record. Each answers through a NetCallBack rather than a return value.
 */
package com.dornetec.dianxincalligraphy.mvp.dao;

import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.PayParamResult;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;

import java.util.Map;

public interface PayDao {
    void getPayParam(String type, NetCallBack<PayParamResult> callBack);

    void putPayOrderInfo(Map<String, Object> params, NetCallBack<BaseResult> callBack);
}
