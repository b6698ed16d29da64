package io.element.android.features.home.impl.web

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Shows [details] as the embedded page's error in place of the page. A load error ([softError] false)
 * also stops the page, which Retry then reloads in place. After the renderer died ([softError] true) the
 * caller has already dropped the saved state and asked for a restart through [errorState], so Retry
 * builds a new WebView.
 */
internal fun handleWebViewError(
    savedState: Bundle,
    showError: MutableState<Boolean>,
    errorDetails: MutableState<EmbeddedWebViewErrorDetails?>,
    pageFinished: MutableState<Boolean>,
    errorVisible: MutableState<Boolean>,
    pageProgress: MutableIntState,
    errorState: MutableState<Boolean>,
    rendererAlive: MutableState<Boolean>,
    reloadCount: MutableIntState,
    webView: MutableState<WebView?>,
    details: EmbeddedWebViewErrorDetails,
    softError: Boolean,
) {
    errorDetails.value = details
    showError.value = true
    errorVisible.value = true
    pageFinished.value = false
    pageProgress.intValue = 0
    if (!softError) webView.value?.stopLoading()
}
