/*
 * start packs the title and url as extras. initData reads them back, shows the title through the
 * binding and loads the url, or an empty string when the url extra is missing.
 */
package com.dornetec.dianxincalligraphy.ui.main.web

import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityWebBinding

/**
 * Shows one web page under the title bar; links open inside the page.
 */
class WebActivity : VMBaseActivity<ActivityWebBinding, WebModel>() {

    companion object {
        fun start(context: Context, title: String, url: String) {
            context.startActivity(Intent(context, WebActivity::class.java)
                .putExtra("title", title).putExtra("url", url))
        }
    }

    override fun getLayoutId() = R.layout.activity_web

    override fun createViewModel() = WebModel()

    override fun initData() {
        binding.model = model
        binding.activity = this
        binding.title = intent.getStringExtra("title")
        setDarkOrangeStatus()
        binding.webView.settings.javaScriptEnabled = true
        // The client is set and JavaScript is enabled before loadUrl, so the first page already
        // gets both.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
