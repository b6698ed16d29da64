/*
 * Resets the shared error and progress state, then either rebuilds the WebView or reloads the
 * current one. When a restart was requested, it clears the saved Bundle, sets rendererAlive to
 * false so the release step skips saving, and increments reloadCount; the key in
 * EmbeddedWebViewContent then builds a new WebView that loads the URL fresh. Otherwise it reloads
 * the WebView held in state, doing nothing if none is held.
 */
package io.element.android.features.home.impl.web

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class ResetWebViewCallback(
        private val savedState: Bundle,
        private val showError: MutableState<Boolean>,
        private val errorDetails: MutableState<EmbeddedWebViewErrorDetails?>,
        private val isLoading: MutableState<Boolean>,
        private val pageProgress: MutableIntState,
        private val restartRequested: MutableState<Boolean>,
        private val isReloading: MutableState<Boolean>,
        private val rendererAlive: MutableState<Boolean>,
        private val reloadCount: MutableIntState,
        private val webView: MutableState<WebView?>
) : Function0<Unit> {

    override fun invoke() {
        showError.value = false
        errorDetails.value = null
        isLoading.value = false
        pageProgress.intValue = 0

        // The order matters here: rendererAlive must be false before reloadCount changes, or the
        // old view would save its state again during release.
        if (restartRequested.value) {
            savedState.clear()
            restartRequested.value = false
            isReloading.value = false
            rendererAlive.value = false
            reloadCount.intValue += 1
        } else {
            isReloading.value = false
            webView.value?.reload()
        }
    }
}
