/*
 * Calls EmbeddedWebViewClient's WebViewClient callbacks directly with a Robolectric WebView and
 * hand-built requests, errors and responses. Each of its four callbacks appends to events, so the
 * tests check which callbacks fire and in what order. The cases cover: failures after the first
 * main-frame failure being ignored until the next page start, subframe and 2xx/3xx responses being
 * ignored, navigation allowed only for http and https, and handling of a lost renderer.
 */
package io.element.android.features.home.impl.web

import android.net.Uri
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmbeddedWebViewClientTest {
    private val events = mutableListOf<Any>()
    private val client = EmbeddedWebViewClient(
        onStarted = { events += "started" },
        onFinished = { events += "finished" },
        onError = { events += it },
        onRendererGone = { events += "gone" },
    )
    private val webView = WebView(RuntimeEnvironment.getApplication())

    /**
     * Only the URL and the main-frame flag vary. The other members return fixed values.
     */
    private fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * The description may be null so the fallback text can be tested.
     */
    private fun error(code: Int, description: String?) = object : WebResourceError() {
        override fun getErrorCode() = code
        override fun getDescription() = description
    }

    /**
     * The body stream is null because only the status code and the reason phrase are read.
     */
    private fun httpError(status: Int, reason: String) = WebResourceResponse("text/html", "utf-8", status, reason, emptyMap(), null)

    @Test
    fun `a failed main frame is reported once and the load does not finish`() {
        client.onPageStarted(webView, "https://example.com/page", null)
        client.onReceivedError(webView, request("https://example.com/page"), error(-2, "net::ERR_NAME_NOT_RESOLVED"))
        client.onReceivedHttpError(webView, request("https://example.com/page"), httpError(500, "Server Error"))
        client.onPageFinished(webView, "https://example.com/page")
        client.onPageStarted(webView, "https://example.com/page", null)
        client.onPageFinished(webView, "https://example.com/page")
        assertEquals(
            listOf("started", EmbeddedWebViewErrorDetails("example.com", "-2: net::ERR_NAME_NOT_RESOLVED"), "started", "finished"),
            events,
        )
    }

    @Test
    fun `only main-frame errors and statuses outside 200-399 count`() {
        // A subresource error, a subresource 404 and a main-frame 200 report nothing. Only the
        // main-frame 404 produces "HTTP 404: Not Found" for the host.
        client.onReceivedError(webView, request("https://example.com/a.png", mainFrame = false), error(-2, "x"))
        client.onReceivedHttpError(webView, request("https://example.com/a.png", mainFrame = false), httpError(404, "Not Found"))
        client.onReceivedHttpError(webView, request("https://example.com/ok"), httpError(200, "OK"))
        client.onReceivedHttpError(webView, request("https://example.com/page"), httpError(404, "Not Found"))
        assertEquals(listOf<Any>(EmbeddedWebViewErrorDetails("example.com", "HTTP 404: Not Found")), events)
        // Starting a new page clears the earlier 404 failure. A file URL has no host, so "unknown"
        // is reported, and the null description becomes "Unknown error".
        client.onPageStarted(webView, "file:///page", null)
        client.onReceivedError(webView, request("file:///page"), error(-1, null))
        assertEquals(EmbeddedWebViewErrorDetails("unknown", "-1: Unknown error"), events.last())
    }

    @Test
    fun `only http and https navigation is allowed`() {
        // Returning false lets the WebView load the URL itself. True blocks intent and mailto
        // links, and also a relative path that has no scheme.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://example.com/next")))
        assertFalse(client.shouldOverrideUrlLoading(webView, request("http://example.com/next")))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("intent://scan#Intent;end")))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("mailto:a@example.com")))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("relative/path")))
    }

    @Test
    fun `a gone renderer is handled without killing the app`() {
        // Returning true tells the framework the renderer loss was handled, so the app process is
        // not killed.
        assertTrue(client.onRenderProcessGone(webView, object : RenderProcessGoneDetail() {
            override fun didCrash() = true
            override fun rendererPriorityAtExit() = 0
        }))
        assertEquals(listOf<Any>("gone"), events)
    }
}
