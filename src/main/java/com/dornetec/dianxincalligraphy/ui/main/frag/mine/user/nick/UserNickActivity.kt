/*
 * Hosts the nickname-editing screen: it binds the layout to a UserNickModel and to itself, applies
 * the dark orange status bar, then has the model fill the field from the stored user info; start()
 * opens it from any Context.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.nick

import android.content.Context
import android.content.Intent
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityUserNickBinding

class UserNickActivity : VMBaseActivity<ActivityUserNickBinding, UserNickModel>() {

    override fun createViewModel() = UserNickModel()

    override fun initData() {

        getBinding().model = getModel()
        getBinding().activity = this

        setDarkOrangeStatus()

        getModel().initView()
    }

    override fun getLayoutId() = R.layout.activity_user_nick

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, UserNickActivity::class.java)
            context.startActivity(intent)
        }
    }
}
