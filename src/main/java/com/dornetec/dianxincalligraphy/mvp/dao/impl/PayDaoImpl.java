/*
 * Requests payment parameters for a body string and posts order payment info from a map, both
 * through DimSumApi at SimonUrl.API_BASE. Each call is registered under OrderActivity with
 * HttpManager.reGo() and then enqueued, so the NetCallBack receives the result asynchronously.
 */
package com.dornetec.dianxincalligraphy.mvp.dao.impl;

import com.dornetec.dianxincalligraphy.base.SimonUrl;
import com.dornetec.dianxincalligraphy.mvp.dao.ParamsConverter;
import com.dornetec.dianxincalligraphy.mvp.dao.PayDao;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.PayParamResult;
import com.dornetec.dianxincalligraphy.mvp.net.DimSumApi;
import com.dornetec.dianxincalligraphy.mvp.net.HttpManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.OrderActivity;

import java.util.Map;

import retrofit2.Call;

public class PayDaoImpl extends ParamsConverter implements PayDao {
    @Override
    public void getPayParam(String body, NetCallBack<PayParamResult> netCallBack) {
        // body is passed to getPayParam unchanged, as a single string.
        Call<PayParamResult> payParam = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).getPayParam(body);
        HttpManager.reGo().addCall(OrderActivity.class, payParam);
        payParam.enqueue(netCallBack);
    }

    @Override
    public void putPayOrderInfo(Map<String, Object> params, NetCallBack<BaseResult> netCallBack) {
        // converter2 turns the caller's map into the form putPayOrderInfo takes; this method adds
        // no keys of its own.
        Call<BaseResult> call = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).putPayOrderInfo(converter2(params));
        HttpManager.reGo().addCall(OrderActivity.class, call);
        call.enqueue(netCallBack);
    }
}
