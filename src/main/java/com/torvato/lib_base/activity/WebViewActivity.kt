/*
 * Creates its WebView in code and loads the given address into it.
 */
package com.torvato.lib_base.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

/** Shows the web page given in the extra "url". */
@Route(path = "/base/route/WebViewActivity")
class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // Without a WebViewClient, followed links would open outside this view.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // With no url extra, onCreate returns here, leaving an empty WebView on screen.
        webView.loadUrl(intent.getStringExtra("url") ?: return)
    }
}
