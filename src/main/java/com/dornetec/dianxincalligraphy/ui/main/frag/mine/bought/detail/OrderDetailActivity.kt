/*
 * Shows an order's details by binding the view model, this activity and the order info held in
 * appData to the layout. The companion start method opens it with a plain intent.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.bought.detail

import android.content.Context
import android.content.Intent
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityOrderDetailBinding

class OrderDetailActivity : VMBaseActivity<ActivityOrderDetailBinding, OrderDetailModel>() {
    override fun initData() {
        binding.model = model
        binding.activity = this
        // The order is read from shared appData, not from the intent, so it must be set before
        // start is called.
        binding.orderInfo = appData.orderInfo
        setDarkOrangeStatus()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun createViewModel(): OrderDetailModel {
        return OrderDetailModel()
    }
    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,OrderDetailActivity::class.java))
        }
    }
}
