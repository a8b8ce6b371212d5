/*
 * Runs the settings screen: it builds a SettingModel, binds it and this activity into the layout,
 * and has the model fill the cache-size and version text.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.setting

import android.content.Context
import android.content.Intent
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivitySettingBinding

class SettingActivity : VMBaseActivity<ActivitySettingBinding,SettingModel>(){

    override fun createViewModel(): SettingModel {
        return SettingModel()
    }

    override fun initData() {
        binding.model = model
        binding.activity = this
        setDarkOrangeStatus()
        model.initView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    companion object{
        /**
         * Opens the screen from any Context with a plain explicit Intent and no extras.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,SettingActivity::class.java))
        }
    }
}
