/*
 * Screen that lists the user's purchases, using data from BoughtModel. initData binds the model
 * and activity and sets the status bar. It then attaches the model's adapter before starting the
 * load.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.bought

import android.content.Context
import android.content.Intent
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityBoughtBinding

/**
 * describe：我的购买
 */
class BoughtActivity : VMBaseActivity<ActivityBoughtBinding, BoughtModel>() {

    /**
     *    初始化viewModel
     */
    override fun createViewModel(): BoughtModel {
        return BoughtModel()
    }

    /**
     *    初始化数据
     */
    override fun initData() {
        binding.model=model
        binding.activity=this
        setDarkOrangeStatus()
        // This must run before initBought, because the response is written into this adapter.
        binding.boughtRcv.adapter=model.initAdapter(this)
        model.initBought(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bought
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BoughtActivity::class.java))
        }
    }
}
