// Stand-in for the class the embedded web view names io.sentry.SentryUUID (an R8-merged name: Sentry's own
// class of that name has no such member). configureCachedWebView gives a WebView the settings an
// embedded web page needs: scripts, DOM storage and the HTTP cache.
package io.sentry

import android.webkit.WebSettings
import android.webkit.WebView

object SentryUUID {
    @JvmStatic
    fun configureCachedWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }
    }
}
