/*
 * Tests the EmbeddedWebViewContent composable together with ResetWebViewCallback and
 * WebViewLifecycleObserver. The test creates every Compose state the content uses and passes it
 * in, so it can read what the WebView clients write. It also builds the retry callback over the
 * very same objects. show composes the content and returns the WebView published into holder. The
 * tests then fire client callbacks through Robolectric shadows and check the state afterwards. The
 * cases cover retry after renderer death versus retry after a load error, mapping page permission
 * requests to the audio permission, and pausing and resuming the WebView on lifecycle events.
 */
package io.element.android.features.home.impl.web

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.element.android.features.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmbeddedWebViewContentTest {
    private val screen = Screen()
    private val url = "https://example.org/app"
    private val savedState = Bundle()
    private val rendererAlive = mutableStateOf(false)
    private val pageProgress = mutableIntStateOf(0)
    private val errorVisible = mutableStateOf(false)
    private val pageFinished = mutableStateOf(false)
    private val showError = mutableStateOf(false)
    private val errorDetails = mutableStateOf<EmbeddedWebViewErrorDetails?>(null)
    private val canRetry = mutableStateOf(false)
    private val reloadCount = mutableIntStateOf(0)
    private val pendingPermission = mutableStateOf<PermissionRequest?>(null)
    private val isLoading = mutableStateOf(true)
    private val holder = mutableStateOf<WebView?>(null)
    private val launched = mutableListOf<Any>()
    /**
     * Records each launch input instead of starting a system permission prompt, so a test can
     * count and inspect the requests.
     */
    private val launcher = object : ManagedActivityResultLauncher<Any, Any>() {
        override fun launch(input: Any) {
            launched += input
        }
    }

    private fun show(): WebView {
        // The arguments are positional and must follow the constructor's order. "Crashed" is the
        // message used when the renderer dies.
        val content = EmbeddedWebViewContent(
            rendererAlive, pageProgress, launcher, null, errorVisible, pageFinished, showError, errorDetails, savedState,
            canRetry, reloadCount, url, "Crashed", pendingPermission, mutableStateOf<ValueCallback<Array<Uri>?>?>(null), isLoading, holder,
        )
        screen.activity.setContent { content() }
        // Relies on the first composition having created the WebView and stored it in holder. The
        // !! fails if it did not.
        return holder.value!!
    }

    /**
     * Shares savedState, the error, loading, progress, retry, renderer, reload and holder states
     * with show. A retry therefore acts on what the composed content reads.
     */
    private fun reset() = ResetWebViewCallback(
        savedState, showError, errorDetails, isLoading, pageProgress, canRetry, mutableStateOf(true), rendererAlive, reloadCount, holder,
    ).invoke()

    /**
     * grant records the granted resources as a list, and deny records "denied". Each test then
     * checks the single answer a request received.
     */
    private class Request(private val resources: Array<String>) : PermissionRequest() {
        val answers = mutableListOf<Any>()

        override fun getOrigin(): Uri = Uri.parse("https://example.org")
        override fun getResources() = resources
        override fun grant(resources: Array<String>) {
            answers.add(resources.toList())
        }
        override fun deny() {
            answers += "denied"
        }
    }

    @Test
    fun loadsTheUrlAndRebuildsTheWebViewOnRetryAfterTheRendererDied() {
        val webView = show()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // Composing the content loads the URL and marks the renderer alive.
        assertTrue(rendererAlive.value)
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        // A finished page clears isLoading and sets pageFinished.
        assertFalse(isLoading.value)
        assertTrue(pageFinished.value)
        shadowOf(webView).webViewClient.onRenderProcessGone(webView, object : RenderProcessGoneDetail() {
            override fun didCrash() = true
            override fun rendererPriorityAtExit() = 0
        })
        // Losing the renderer stores the URL's host with the "Crashed" message, shows the error,
        // enables retry and marks the renderer dead.
        assertEquals(EmbeddedWebViewErrorDetails("example.org", "Crashed"), errorDetails.value)
        assertTrue(showError.value && canRetry.value && !rendererAlive.value)
        // After the reset and one idle pass, reloadCount is 1 and the error and retry flags are
        // cleared. Because the renderer died, the composition builds a new WebView, which loads
        // the URL again.
        reset()
        screen.idle()
        assertEquals(1, reloadCount.intValue)
        assertFalse(showError.value || canRetry.value)
        val rebuilt = holder.value!!
        assertNotSame(webView, rebuilt)
        assertEquals(url, shadowOf(rebuilt).lastLoadedUrl)
    }

    // A page's load error shows its details and stops the page; Retry then reloads the same WebView.
    @Test
    fun retryAfterALoadErrorReloadsInPlace() {
        val webView = show()
        // A main-frame 503 produces details of "HTTP 503: Unavailable" for the host and shows the
        // error.
        shadowOf(webView).webViewClient.onReceivedHttpError(webView, object : android.webkit.WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("https://example.org/app")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, android.webkit.WebResourceResponse("text/html", "utf-8", 503, "Unavailable", emptyMap(), null))
        assertEquals(EmbeddedWebViewErrorDetails("example.org", "HTTP 503: Unavailable"), errorDetails.value)
        assertTrue(showError.value)
        reset()
        screen.idle()
        // The renderer is still alive, so the reset keeps the same WebView and calls reload on it
        // exactly once.
        assertSame(webView, holder.value)
        assertEquals(1, shadowOf(webView).reloadInvocations)
        assertFalse(showError.value)
    }

    // Only audio capture maps to a permission: audio and video get audio once it is held; without it the
    // prompt is asked for and an older waiting request is denied; a video-only request is denied.
    @Test
    fun pagePermissionRequestsAreGrantedAskedOrDenied() {
        val chrome = shadowOf(show()).webChromeClient
        val video = Request(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        // A video-only request is denied at once without launching a prompt, as the launch count
        // below shows.
        chrome.onPermissionRequest(video)
        assertEquals(listOf<Any>("denied"), video.answers)
        val first = Request(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
        val second = Request(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
        // Each audio request while the permission is missing launches a prompt, 2 in total. The
        // second request becomes the pending one, and the first is denied.
        chrome.onPermissionRequest(first)
        chrome.onPermissionRequest(second)
        assertEquals(listOf<Any>("denied"), first.answers)
        assertSame(second, pendingPermission.value)
        assertEquals(2, launched.size)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), (launched[1] as Array<*>).toList())
        // Once RECORD_AUDIO is held, an audio-and-video request is granted only the audio
        // resource, without a new prompt.
        shadowOf(screen.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val both = Request(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        chrome.onPermissionRequest(both)
        assertEquals(listOf<Any>(listOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE)), both.answers)
    }

    @Test
    fun lifecycleObserverPausesAlwaysAndResumesOnlyWhenAsked() {
        // Reading the owner's lifecycle throws, so the observer must act only on the event it is
        // passed.
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
        }
        val webView = WebView(screen.activity)
        // With callOnResume false, ON_RESUME leaves the WebView alone while ON_PAUSE still pauses
        // it. The second observer shows that ON_RESUME resumes it when the flag is true.
        WebViewLifecycleObserver(mutableStateOf(webView), callOnResume = false).run {
            onStateChanged(owner, Lifecycle.Event.ON_RESUME)
            onStateChanged(owner, Lifecycle.Event.ON_PAUSE)
        }
        assertTrue(shadowOf(webView).wasOnPauseCalled())
        assertFalse(shadowOf(webView).wasOnResumeCalled())
        WebViewLifecycleObserver(mutableStateOf(webView), callOnResume = true).onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        assertTrue(shadowOf(webView).wasOnResumeCalled())
    }
}
