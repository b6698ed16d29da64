/*
 * Bridges WebView page-load callbacks to four caller-supplied lambdas and blocks navigation to any
 * scheme other than http or https. One flag, cleared in onPageStarted, lets only the first
 * main-frame failure of each load reach onError. That failure can be a network error or an HTTP
 * status outside 200..399, and it also suppresses onFinished for that load. Subresource failures
 * are ignored.
 */
package io.element.android.features.home.impl.web

import android.graphics.Bitmap
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Custom WebViewClient that detects when the main frame failed to load
 * and prevents any navigation to non-HTTP(S) schemes.
 */
internal class EmbeddedWebViewClient(
  private val onStarted: () -> Unit,
  private val onFinished: (WebView) -> Unit,
  private val onError: (EmbeddedWebViewErrorDetails) -> Unit,
  private val onRendererGone: () -> Unit,
) : WebViewClient() {
  /**
   * Set by the first main-frame error and cleared only when the next page starts, so it gates both
   * further error reports and onFinished.
   */
  private var mainFrameErrorReported = false
  
  override fun onPageStarted(
    view: WebView?,
    url: String?,
    favicon: Bitmap?
  ) {
    // Reset error flag for new page load
    mainFrameErrorReported = false
    onStarted()
  }
  
  override fun onPageFinished(view: WebView, url: String?) {
    if (!mainFrameErrorReported) {
      onFinished(view)
    }
  }
  
  override fun onReceivedError(
    view: WebView,
    request: WebResourceRequest,
    error: WebResourceError
  ) {
    if (request.isForMainFrame && !mainFrameErrorReported) {
      mainFrameErrorReported = true
      val host = request.url.host?.takeIf { it.isNotEmpty() } ?: "unknown"
      val errorDetails = "${error.errorCode}: ${error.description ?: "Unknown error"}"
      
      onError(EmbeddedWebViewErrorDetails(host, errorDetails))
    }
  }
  
  override fun onReceivedHttpError(
    view: WebView,
    request: WebResourceRequest,
    errorResponse: WebResourceResponse
  ) {
    // Statuses 200..399 count as success, so a 302 redirect passes, while a 404 is reported as
    // "HTTP 404: Not Found" when the server sends that reason phrase.
    if (request.isForMainFrame && errorResponse.statusCode !in 200..399 && !mainFrameErrorReported) {
      mainFrameErrorReported = true
      val host = request.url.host?.takeIf { it.isNotEmpty() } ?: "unknown"
      val errorDetails = "HTTP ${errorResponse.statusCode}: ${errorResponse.reasonPhrase ?: "Unknown error"}"
      
      onError(EmbeddedWebViewErrorDetails(host, errorDetails))
    }
  }
  
  /**
   * Returning true keeps the app process alive after the renderer dies, but this WebView can no
   * longer be used.
   */
  override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
    onRendererGone()
    
    // Return true to indicate we handled the renderer gone event
    return true
  }
  
  override fun shouldOverrideUrlLoading(
    view: WebView,
    request: WebResourceRequest
  ): Boolean {
    // Returning true cancels the navigation, so a mailto: link or a URL with a null scheme is
    // blocked and only http and https load.
    val scheme = request.url.scheme
    // Only allow http and https requests
    return scheme !in setOf("http", "https")
  }
}
