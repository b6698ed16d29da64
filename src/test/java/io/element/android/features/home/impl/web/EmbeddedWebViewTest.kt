/*
 * Runs the whole app through AppDriver. The vireo.web.url system property sets the page that the
 * home's "Web page" entry loads. After signing in and opening that entry, the test hands the
 * WebView's client a refused connection, then checks the error screen, Retry, and the screen once
 * the reload finishes. clearSetting removes the property after each test so it does not leak into
 * others.
 */
package io.element.android.features.home.impl.web

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import io.element.android.x.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmbeddedWebViewTest {
    @After
    fun clearSetting() {
        System.clearProperty("vireo.web.url")
    }

    @Test
    fun `the home's web page shows a load error with Retry, and Retry loads the page again`() {
        System.setProperty("vireo.web.url", "http://localhost:8080/board")
        val app = AppDriver()
        app.signIn()
        app.click("Web page")
        val webView = app.views().filterIsInstance<WebView>().single()
        assertEquals("http://localhost:8080/board", shadowOf(webView).lastLoadedUrl)
        // While the page loads, only the progress text is shown.
        assertEquals(listOf("0%"), app.texts())
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("http://localhost:8080/board")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = -6
            override fun getDescription() = "net::ERR_CONNECTION_REFUSED"
        }
        app.idle { shadowOf(webView).webViewClient.onReceivedError(webView, request, error) }
        // The error screen shows the URL's host, the "code: description" line and a Retry button.
        assertEquals(listOf("localhost", "-6: net::ERR_CONNECTION_REFUSED", "Retry"), app.texts())
        app.click("Retry")
        // Retry reloads the same WebView, and the screen returns to the loading progress.
        assertEquals(1, shadowOf(webView).reloadInvocations)
        assertEquals(listOf("0%"), app.texts())
        app.idle {
            shadowOf(webView).webViewClient.onPageStarted(webView, "http://localhost:8080/board", null)
            shadowOf(webView).webViewClient.onPageFinished(webView, "http://localhost:8080/board")
        }
        // Once the reloaded page starts and finishes, the progress text disappears and no text is
        // left.
        assertEquals(emptyList<String>(), app.texts())
    }
}
