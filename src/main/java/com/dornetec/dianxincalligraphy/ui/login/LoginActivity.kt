package com.dornetec.dianxincalligraphy.ui.login

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.SimonUrl
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityLoginBinding
import com.dornetec.dianxincalligraphy.ui.main.web.WebActivity

class LoginActivity : VMBaseActivity<ActivityLoginBinding, LoginModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }

        /**
         * Opens login as the only screen of a new task, so every screen under it is dropped
         * (log out, a failed silent re-login).
         */
        fun startAndClear(context: Context) {
            // CLEAR_TASK takes effect only together with NEW_TASK. NEW_TASK also lets a
            // non-activity context start it.
            context.startActivity(Intent(context, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    override fun getLayoutId() = R.layout.activity_login

    override fun createViewModel() = LoginModel()

    override fun initData() {
        binding.model = model
        binding.checkBoxTv = valString(R.string.loginAgreementText)
        agreementLinks(binding.checkBoxText)
        setWhiteStatus()
        // Main is opened by the model; login leaves the back stack once it succeeded.
        model.loginSuccessFlag.observe(this, Observer { finish() })
    }
}

/**
 * Makes 《用户协议》 and 《隐私政策》 in the agreement text links to their web pages.
 */
fun agreementLinks(textView: TextView) {
    val text = SpannableString(textView.text)
    listOf(
        Triple("《用户协议》", R.string.settingUserAgreement, SimonUrl.URL_USER_AGREE),
        Triple("《隐私政策》", R.string.settingSecret, SimonUrl.URL_PRIVACY)
    ).forEach { (label, title, url) ->
        val at = text.indexOf(label)
        // If a label is absent, that part of the text stays plain.
        if (at >= 0) text.setSpan(object : ClickableSpan() {
            // The title is a string resource resolved at tap time through the tapped view's
            // context.
            override fun onClick(widget: View) = WebActivity.start(widget.context, widget.context.getString(title), url)
        }, at, at + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    textView.text = text
    // Without LinkMovementMethod, clickable spans do not react to taps.
    textView.movementMethod = LinkMovementMethod.getInstance()
}
