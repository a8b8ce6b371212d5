package com.dornetec.dianxincalligraphy.ui.forget

import android.content.Context
import android.content.Intent
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityForgetBinding
import com.dornetec.dianxincalligraphy.ui.login.agreementLinks
import com.dornetec.dianxincalligraphy.utils.gone

/**
 * Register (tag 1) or reset a forgotten password (tag 2) with an SMS code; the model finishes the
 * screen once the server accepted.
 */
class ForgetActivity : VMBaseActivity<ActivityForgetBinding, ForgetModel>() {

    companion object {
        /**
         * tag 1 registers and tag 2 resets the password. Any other value reaches the model
         * unchanged.
         */
        fun start(context: Context, tag: Int) {
            context.startActivity(Intent(context, ForgetActivity::class.java).putExtra("tag", tag))
        }
    }

    override fun getLayoutId() = R.layout.activity_forget

    override fun createViewModel() = ForgetModel()

    override fun initData() {
        binding.model = model
        binding.activity = this
        setDarkOrangeStatus()
        // A missing extra defaults to 2, the reset flow.
        model.initModel(intent.getIntExtra("tag", 2))
        // Only registering asks for the agreement.
        if (model.viewTag == 1) agreementLinks(binding.checkBoxText) else binding.loginAgreement.gone()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including when the activity is recreated after a configuration
        // change.
        model.viewDestroy()
    }
}
