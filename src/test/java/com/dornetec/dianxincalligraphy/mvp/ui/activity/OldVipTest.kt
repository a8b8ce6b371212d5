/*
 * Walks the old VIP flow on StandIn.server. The equity centre lists two levels and starts the pay
 * screen for a result. A first pay press fails and leaves the order list empty. After
 * PayTask.payNext a second press finishes the pay screen with result 101. The centre then shows
 * the expiry, and the listed order's details show its id and payment method.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity

import android.view.View
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.StandIn
import com.dornetec.dianxincalligraphy.mvp.entity.result.OrderInfo
import com.dornetec.dianxincalligraphy.utils.FetchUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** VIP: the equity centre (jumpToEquityCenter) → pay screen (jumpToOrderPay) → orders (jumpToOrderList → jumpToOrderInfo). */
@RunWith(AppTestRunner::class)
class OldVipTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a new OrderListActivity. It waits until rows are loaded or the empty layout
     * is visible, so it returns for both an empty and a filled list.
     */
    private fun orders(): ListView {
        val list = Robolectric.buildActivity(OrderListActivity::class.java).setup().get().findViewById<ListView>(R.id.order_list_view)
        StandIn.await { list.adapter.count > 0 || list.rootView.findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
        return list
    }

    @Test
    fun levelIsPaidOnlyWhenAlipayAnswersPaidThenTheOrderIsListed() {
        oldLogin()
        val center = Robolectric.buildActivity(EquityCenterActivity::class.java).setup().get()
        val grid = center.findViewById<GridView>(R.id.vip_level_grid_view)
        StandIn.await { grid.adapter.count == 2 }
        val level = center.findViewById<TextView>(R.id.equity_center_vip_level)
        // Before paying, the level text is the is_vip string plus a tab.
        assertEquals(center.getString(R.string.is_vip) + "\t", level.text.toString())
        assertEquals("月度会员", grid.clickRow(0).findViewById<TextView>(R.id.item_layout_vip_name).text.toString())
        center.findViewById<View>(R.id.equity_center_open_vip).performClick()
        // The returned record carries both the intent and the request code. The intent is reused
        // to build the pay screen and is passed back later through receiveResult.
        val started = shadowOf(center).nextStartedActivityForResult
        assertEquals(11, started.requestCode)
        val pay = Robolectric.buildActivity(OrderActivity::class.java, started.intent).setup().get()
        assertEquals("月度会员", pay.findViewById<TextView>(R.id.order_pay_title).text.toString())

        pay.findViewById<View>(R.id.order_pay).performClick()
        // The first press must end in a log line starting with the failure text. The pay screen
        // stays open and no order exists.
        StandIn.await { ShadowLog.getLogs().any { it.msg.startsWith("支付失败") } }
        assertFalse(pay.isFinishing)
        assertEquals(0, orders().adapter.count)

        PayTask.payNext()
        pay.findViewById<View>(R.id.order_pay).performClick()
        StandIn.await { pay.isFinishing }
        assertEquals(101, shadowOf(pay).resultCode)
        assertEquals("月度会员", FetchUtils.getVipInfo(app).name)
        // Robolectric does not deliver the result to the centre by itself. receiveResult passes
        // 101 back, and the level text then shows the first 10 characters of end_TIME before the
        // suffix.
        shadowOf(center).receiveResult(started.intent, 101, null)
        assertEquals("VIP会员\t" + FetchUtils.getUserInfo(app).end_TIME.substring(0, 10) + "到期", level.text.toString())

        val list = orders()
        val order = list.adapter.getItem(0) as OrderInfo
        assertEquals("月度会员", order.payItemName)
        list.clickRow(0)
        // The row click's start is read from the application's queue and used to build
        // OrderInfoActivity.
        val info = Robolectric.buildActivity(OrderInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(order.payID, info.window.decorView.findViewById<TextView>(R.id.order_number).text.toString())
        assertEquals(app.getString(R.string.alipay), info.window.decorView.findViewById<TextView>(R.id.payment_method).text.toString())
        assertTrue(order.payID.isNotEmpty())
    }
}
