/*
 * initData enables JavaScript in the binding's WebView and loads SimonUrl.URL_MALL into it.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.shop

import android.webkit.WebViewClient
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.SimonUrl
import com.dornetec.dianxincalligraphy.base.VMBaseFragment
import com.dornetec.dianxincalligraphy.databinding.FragmentShopBinding

/**
 * The mall tab: the shop's web page.
 */
class ShopFragment : VMBaseFragment<FragmentShopBinding, ShopModel>() {

    override fun createViewModel() = ShopModel()

    override fun getLayoutId() = R.layout.fragment_shop

    override fun initData() {
        binding.model = model
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(SimonUrl.URL_MALL)
    }

    override fun onResume() {
        super.onResume()
        // This is set on every resume, not only in initData, so the white status bar comes back
        // whenever the tab is shown again.
        setWhiteStatus()
    }

    override fun refresh() {
    }
}
