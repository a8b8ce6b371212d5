/*
 * Shows a mall web page in a WebView and lets that page's script hand product links to native
 * code. initData sets up the WebView and registers the fragment itself as a script bridge named
 * "android". It also sends back presses into the page history and hides the loading indicator once
 * a page finishes or fails, then loads the page. The bridge method opens a link in a detail screen
 * of an external app when that package is installed, and otherwise in the app's common web screen.
 * initData uses the webView field that initView assigns, so initView has to run first.
 */
package com.dornetec.dianxincalligraphy.mvc.fragment;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvc.base.BaseFragment;
import com.dornetec.dianxincalligraphy.utils.SysUtils;

public class TabMallFragment extends BaseFragment {

    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.layout_tab_fragment_mall;
    }

    @Override
    public void initView(View view) {
        webView = view.findViewById(R.id.mall_web_view);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        // The indicator is turned off only in onPageFinished or onReceivedError below, so it stays
        // visible until one of those callbacks fires.
        loadingView(true);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true); //支持js
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE); //不进行缓存
        webSetting.setBuiltInZoomControls(true); //显示放大缩小，setSupportZoom()才能完全生效
        webSetting.setUseWideViewPort(true);//将网页调整到适合webview的大小
        webSetting.setDisplayZoomControls(false);//隐藏webview变焦控制
        webSetting.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        // 开启 DOM storage API 功能
        webSetting.setDomStorageEnabled(true);
        // 支持缩放，默认为true。
        webSetting.setSupportZoom(true);
        //支持js
        webSetting.setJavaScriptEnabled(true);
        // Exposes this fragment's @JavascriptInterface methods to page script as the global object
        // "android", so script can call toTaoBao with a link.
        webView.addJavascriptInterface(this, "android");

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is examined, so the matching key-up is never consumed here; a back
                // press is eaten only when the WebView has history, otherwise false lets it reach
                // the activity.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {//只处理返回事件
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });


        // setMixedContentMode only exists from API 21, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                //判断页面加载完毕
                loadingView(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                //判断页面加载出错
                loadingView(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every navigated URL itself instead of
                // handing it to another app.
                return false;


            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书校验失败时停止加载
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });


        webView.loadUrl("http://api.brushapp.example/index.html");
    }

    @Override
    public void setListener() {

    }

    /**
     * Called from page script on the WebView's bridge thread rather than the main thread.
     */
    @JavascriptInterface
    public void toTaoBao(String url) {
        if (SysUtils.checkPackage(mContext, "com.taobao.taobao")) {
            Intent intent = new Intent();
            // An explicit component targets one activity inside the external package, with the
            // link passed as the intent data.
            intent.setComponent(new ComponentName("com.taobao.taobao",
                    "com.taobao.tao.detail.activity.DetailActivity"));
            intent.setData(Uri.parse(url));
            intent.putExtra("other", "true");
            intent.setAction("android.intent.action.VIEW");
            startActivity(intent);
        } else {
            // Fallback when the package is missing; the empty string is the screen title.
            ActivityJumpManager.jumpToWebCommon(mContext, "", url);
        }
    }

}
