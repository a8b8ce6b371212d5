/*
 * Payment requests are forwarded unchanged to one PayDao: fetching payment parameters for an order
 * id, and sending a payment notice built from a parameter map. Results come back only through the
 * caller's callback.
 */
package com.dornetec.dianxincalligraphy.mvp.service.impl;

import com.dornetec.dianxincalligraphy.mvp.dao.PayDao;
import com.dornetec.dianxincalligraphy.mvp.dao.impl.PayDaoImpl;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.PayParamResult;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.service.PayService;

import java.util.Map;

/**
 * 支付实现类
 */
public class PayServiceImpl implements PayService {

    private PayDao payDao = new PayDaoImpl();

    //获取支付参数
    @Override
    public void getPayParam(final String orderId, final NetCallBack<PayParamResult> netCallBack) {
        payDao.getPayParam(orderId, netCallBack);
    }

    //支付通知
    @Override
    public void putPayOrderInfo(final Map<String, Object> paramentMap, final NetCallBack<BaseResult> netCallBack) {
        // The map goes to the DAO as given; its keys are not checked here.
        payDao.putPayOrderInfo(paramentMap, netCallBack);
    }
}
