/*
 * Shows the VIP payment screen: it binds its PayModel, itself and the app's stored VIP info into
 * the layout, then has the model set up payment-result handling.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.vip.pay

import android.content.Context
import android.content.Intent
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityPayBinding

class PayActivity : VMBaseActivity<ActivityPayBinding, PayModel>() {
    override fun createViewModel() = PayModel()
    companion object{
        // Takes no extras; the screen reads its data from appData and its model.
        fun start(context: Context){
            context.startActivity(Intent(context,PayActivity::class.java))
        }
    }

    override fun initData() {
        binding.model = model
        binding.activity = this@PayActivity
        binding.vipEntity = appData.vipInfo
        setDarkOrangeStatus()
        model.initPayResult(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_pay
}
