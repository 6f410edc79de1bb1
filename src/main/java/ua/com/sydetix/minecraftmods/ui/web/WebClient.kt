package ua.com.sydetix.minecraftmods.ui.web

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Set on the given WebView, so the links of the loaded pages open inside it, not in a browser.
 */
class WebClient(webView: WebView) : WebViewClient() {

    init {
        webView.webViewClient = this
    }
}
