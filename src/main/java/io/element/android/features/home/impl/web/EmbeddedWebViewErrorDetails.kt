package io.element.android.features.home.impl.web

/**
 * Error details from an embedded WebView.
 */
data class EmbeddedWebViewErrorDetails(
  val host: String,
  val reason: String
)
