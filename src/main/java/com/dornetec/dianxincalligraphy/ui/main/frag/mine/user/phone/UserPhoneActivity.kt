/*
 * Hosts the phone-change screen: it binds the layout to a UserPhoneModel and to itself, applies
 * the dark orange status bar, then has the model set the first label of the send button; start()
 * opens it from any Context.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.phone

import android.content.Context
import android.content.Intent
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityUserPhoneBinding

class UserPhoneActivity : VMBaseActivity<ActivityUserPhoneBinding, UserPhoneModel>() {

    override fun createViewModel() = UserPhoneModel()

    override fun initData() {

        getBinding().model = getModel()
        getBinding().activity = this

        setDarkOrangeStatus()

        getModel().initView()
    }

    override fun getLayoutId() = R.layout.activity_user_phone

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, UserPhoneActivity::class.java)
            context.startActivity(intent)
        }
    }
}
