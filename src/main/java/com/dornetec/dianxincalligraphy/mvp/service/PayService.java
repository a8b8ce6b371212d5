package com.dornetec.dianxincalligraphy.mvp.service;

import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.PayParamResult;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;

import java.util.Map;

/**
 * 支付相关接口
 */

public interface PayService extends BaseService {

    /**
     * 上传创建好的支付订单
     *
     * @param payOrderInfo 创建好的支付订单信息
     * @param netCallBack  网络回调
     */
    void putPayOrderInfo(Map<String, Object> payOrderInfo, NetCallBack<BaseResult> netCallBack);
    /**
     * 获取支付参数
     *
     * @param orderId      订单id
     * @param netCallBack  网络回调
     */
    void getPayParam(String orderId, NetCallBack<PayParamResult> netCallBack);

}
