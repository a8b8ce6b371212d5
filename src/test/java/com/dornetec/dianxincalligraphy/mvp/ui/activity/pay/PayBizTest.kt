package com.dornetec.dianxincalligraphy.mvp.ui.activity.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.StandIn
import com.dornetec.dianxincalligraphy.entity.net.BaseEntity
import com.dornetec.dianxincalligraphy.entity.net.BoughtEntity
import com.dornetec.dianxincalligraphy.entity.net.LoginEntity
import com.dornetec.dianxincalligraphy.entity.net.PayParamEntity
import com.dornetec.dianxincalligraphy.entity.net.VipListEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.utils.MD5Utils
import com.dornetec.dianxincalligraphy.utils.pay.AliPayResult
import com.dornetec.dianxincalligraphy.utils.toBean
import com.dornetec.dianxincalligraphy.utils.toRequestData1
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Buying VIP (the pay screen's flow): Alipay through PayBiz, then the order saved and listed. */
@RunWith(AppTestRunner::class)
class PayBizTest {

    private fun call(request: ((ResponseBody) -> Unit, (Throwable) -> Unit) -> Unit): String {
        var reply: String? = null
        request({ reply = it.string() }, { reply = "error: " + it.message })
        StandIn.await { reply != null }
        return reply!!
    }

    private fun pay(activity: Activity, param: PayParamEntity.Param, money: String, name: String): Pair<Boolean, PayResult> {
        var answer: Pair<Boolean, PayResult>? = null
        PayBiz.getInstance().setAliPayResultBiz(object : AliPayResultBiz {
            override fun onPaySuccess(payResult: PayResult) { answer = true to payResult }
            override fun onPayFailed(payResult: PayResult) { answer = false to payResult }
        })
        PayBiz.getInstance().aliPayV2(activity, param.appid, param.applicationPrivateKey, money, name)
        StandIn.await { answer != null }
        return answer!!
    }

    @Test
    fun unpaidUnlessAlipayAnswersPaidThenTheOrderIsKept() {
        StandIn.server
        val net = NetWorkUtils.getInstance()
        val user = call { s, e -> net.login("13800000000", MD5Utils.encode("123456"), s, e) }.toBean<LoginEntity>().userInfo!!
        val param = call { s, e -> net.getPayParam("0", s, e, null) }.toBean<PayParamEntity>().data!!
        val vip = call { s, e -> net.getAllVipLevel(s, e, null) }.toBean<VipListEntity>().data!![0]
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        val (paidFirst, first) = pay(activity, param, vip.moneyStr, vip.name)
        assertEquals(false, paidFirst)
        assertEquals("6001", first.resultStatus)

        PayTask.payNext()
        val (paid, result) = pay(activity, param, vip.moneyStr, vip.name)
        assertTrue(paid)
        val tradeNo = result.result.toBean<AliPayResult>().response!!.trade_no!!
        val order = hashMapOf<String, Any?>("PayID" to tradeNo, "UserID" to user.userId, "PayMoney" to vip.moneyStr,
            "PayItems" to vip.id, "PayItemName" to vip.name, "PayType" to 0)
        assertEquals(200, call { s, e -> net.putPayOrderInfo(order.toRequestData1(), s, e, null) }.toBean<BaseEntity>().code)
        val bought = call { s, e -> net.getOrderInfoList(hashMapOf("UserId" to user.userId).toRequestData1(), s, e, null) }
        assertEquals(tradeNo, bought.toBean<BoughtEntity>().data!![0].payID)
    }
}
