package io.element.android.features.home.impl.web

import android.webkit.WebSettings
import android.webkit.WebView

/** Gives [webView] the settings an embedded web page needs: scripts, DOM storage and the HTTP cache. */
fun configureCachedWebView(webView: WebView) {
    webView.settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        cacheMode = WebSettings.LOAD_DEFAULT
    }
}
