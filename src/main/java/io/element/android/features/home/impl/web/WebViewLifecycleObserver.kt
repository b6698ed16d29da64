/*
 * Forwards ON_PAUSE, and ON_RESUME only when callOnResume is true, to whichever WebView the shared
 * state holds at that moment. When no WebView is held, events are ignored.
 */
package io.element.android.features.home.impl.web

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class WebViewLifecycleObserver(
    private val webView: MutableState<WebView?>,
    private val callOnResume: Boolean
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> if (callOnResume) webView.value?.onResume()
            Lifecycle.Event.ON_PAUSE -> webView.value?.onPause()
            else -> Unit
        }
    }
}
