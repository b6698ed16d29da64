/*
 * Hosts one page in a WebView inside Compose and keeps its load, error and renderer status in
 * Compose state objects that the caller owns and shares. EmbeddedWebViewContent builds the WebView
 * and wires its Chrome and page clients to that state. It defers microphone and file-chooser
 * requests to external launchers by parking their callbacks in pending state. It saves the page
 * into a Bundle on release so a later WebView can restore it. When reloadCount changes, the view
 * is released and a new one is built, which is how ResetWebViewCallback forces a fresh page.
 */
package io.element.android.features.home.impl.web

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import io.element.android.libraries.designsystem.theme.components.Text
import timber.log.Timber

/**
 * All state comes in from outside, so these objects and the Bundle must outlive each WebView.
 * webViewHolder exposes the current instance to ResetWebViewCallback and WebViewLifecycleObserver.
 */
internal class EmbeddedWebViewContent(
    private val rendererAlive: MutableState<Boolean>,
    private val pageProgress: MutableIntState,
    private val permissionsLauncher: ManagedActivityResultLauncher<Any, *>?,
    private val fileChooserLauncher: ManagedActivityResultLauncher<Any, *>?,
    private val errorVisible: MutableState<Boolean>,
    private val pageFinished: MutableState<Boolean>,
    private val showError: MutableState<Boolean>,
    private val errorDetails: MutableState<EmbeddedWebViewErrorDetails?>,
    private val savedState: Bundle,
    private val canRetry: MutableState<Boolean>,
    private val reloadCount: MutableIntState,
    private val url: String,
    private val errorDescription: String,
    private val pendingPermissionRequest: MutableState<PermissionRequest?>,
    private val pendingFilePathCallback: MutableState<ValueCallback<Array<Uri>?>?>,
    private val isLoading: MutableState<Boolean>,
    private val webViewHolder: MutableState<WebView?>,
) {
    @Composable
    operator fun invoke() {
        // In a Compose preview no real WebView is created.
        val isInspection = LocalInspectionMode.current

        if (isInspection) {
            // placeholder text
            Text("WebView")
        } else {
            // A new reload count recreates the WebView
            key(reloadCount.intValue) {
                val modifier = Modifier.fillMaxSize(1f)

                // The factory stores the new view in webViewHolder so the reset and lifecycle code
                // can reach it. It sets rendererAlive to true so the release step will save state
                // again after a forced restart.
                val factory: (Context) -> WebView = { context ->

                    val webView = WebView(context)
                    rendererAlive.value = true
                    configureCachedWebView(webView)

                    webView.settings.apply {
                        // Lets page media start playing without a user tap.
                        mediaPlaybackRequiresUserGesture = false
                    }

                    webView.webChromeClient =
                        object : WebChromeClient() {
                            // Only RESOURCE_AUDIO_CAPTURE maps to an Android permission here; any
                            // other resource is never granted by this method.
                            override fun onPermissionRequest(request: PermissionRequest) {
                                // Example: a request for audio and video capture gives
                                // [RECORD_AUDIO], and a video-only request gives an empty list.
                                val neededSystemPermissions =
                                    request.resources
                                        .mapNotNull { resource ->
                                            when (resource) {
                                                PermissionRequest.RESOURCE_AUDIO_CAPTURE ->
                                                    Manifest.permission.RECORD_AUDIO
                                                else -> null
                                            }
                                        }.distinct()

                                // Only resources whose Android permission is already held are
                                // kept. With RECORD_AUDIO granted, an audio plus video request
                                // keeps just the audio resource.
                                val grantableResources =
                                    request.resources.filter { resource ->
                                        val sys =
                                            when (resource) {
                                                PermissionRequest.RESOURCE_AUDIO_CAPTURE ->
                                                    Manifest.permission.RECORD_AUDIO
                                                else -> null
                                            }

                                        sys != null &&
                                            ContextCompat.checkSelfPermission(
                                                context,
                                                sys,
                                            ) == PackageManager.PERMISSION_GRANTED
                                    }

                                // A request with no mappable resource, such as video only, is
                                // refused outright.
                                if (neededSystemPermissions.isEmpty()) {
                                    request.deny()
                                    return
                                }

                                // These are the permissions the user still has to be asked for.
                                val missingPermissions =
                                    neededSystemPermissions.filter { perm ->
                                        ContextCompat.checkSelfPermission(
                                            context,
                                            perm,
                                        ) != PackageManager.PERMISSION_GRANTED
                                    }

                                // Everything needed is already held, so the grantable subset is
                                // granted at once and the rest of the request is dropped.
                                if (missingPermissions.isEmpty()) {
                                    request.grant(grantableResources.toTypedArray())
                                    return
                                }

                                // Without a launcher there is no way to ask the user, so the
                                // request is refused.
                                val launcher = permissionsLauncher
                                if (launcher == null) {
                                    request.deny()
                                    return
                                }

                                // Only one request is held at a time; an older one is refused
                                // before being replaced. The launcher's result handler is expected
                                // to read pendingPermissionRequest.
                                pendingPermissionRequest.value?.deny()
                                pendingPermissionRequest.value = request

                                launcher.launch(missingPermissions.toTypedArray())
                            }

                            override fun onProgressChanged(
                                view: WebView?,
                                newProgress: Int,
                            ) {
                                pageProgress.intValue = newProgress
                            }

                            // Returning true tells WebView that filePathCallback will be answered
                            // later. Returning false means it was not handled.
                            override fun onShowFileChooser(
                                webView: WebView?,
                                filePathCallback: ValueCallback<Array<Uri>?>,
                                fileChooserParams: FileChooserParams,
                            ): Boolean {
                                // With no launcher, the chooser is not handled and nothing is
                                // stored.
                                val launcher =
                                    fileChooserLauncher
                                        ?: return false

                                // An earlier chooser callback is finished with no files before the
                                // new one takes its place.
                                pendingFilePathCallback.value?.onReceiveValue(null)
                                pendingFilePathCallback.value = filePathCallback

                                // OPENABLE limits the picker to content that can be opened as a
                                // stream.
                                return try {
                                    val intent =
                                        fileChooserParams.createIntent().apply {
                                            addCategory(Intent.CATEGORY_OPENABLE)
                                        }

                                    launcher.launch(intent)
                                    true
                                } catch (_: ActivityNotFoundException) {
                                    // If no activity can handle the picker, the stored callback is
                                    // cleared and answered with no files so the page is not left
                                    // waiting.
                                    pendingFilePathCallback.value = null
                                    filePathCallback.onReceiveValue(null)
                                    false
                                }
                            }
                        }

                    webView.webViewClient =
                        EmbeddedWebViewClient(
                            onStarted = {
                                errorVisible.value = false
                            },
                            onFinished = {
                                isLoading.value = false
                                pageFinished.value = true
                                showError.value = false
                                errorDetails.value = null
                            },
                            onError = { error ->
                                handleWebViewError(
                                    savedState = savedState,
                                    showError = showError,
                                    errorDetails = errorDetails,
                                    pageFinished = pageFinished,
                                    errorVisible = errorVisible,
                                    pageProgress = pageProgress,
                                    errorState = canRetry,
                                    rendererAlive = rendererAlive,
                                    reloadCount = reloadCount,
                                    webView = webViewHolder,
                                    details = error,
                                    softError = false,
                                )
                            },
                            onRendererGone = {
                                Timber.e("Embedded WebView renderer terminated")
                                savedState.clear()
                                rendererAlive.value = false
                                canRetry.value = true

                                val host =
                                    Uri.parse(url).host.orEmpty()
                                        .ifEmpty { "unknown" }

                                val details =
                                    EmbeddedWebViewErrorDetails(
                                        host = host,
                                        reason = errorDescription,
                                    )

                                handleWebViewError(
                                    savedState = savedState,
                                    showError = showError,
                                    errorDetails = errorDetails,
                                    pageFinished = pageFinished,
                                    errorVisible = errorVisible,
                                    pageProgress = pageProgress,
                                    errorState = canRetry,
                                    rendererAlive = rendererAlive,
                                    reloadCount = reloadCount,
                                    webView = webViewHolder,
                                    details = details,
                                    softError = true,
                                )
                            },
                        )

                    val restored = webView.restoreState(savedState)
                    if (restored == null || webView.url != url) {
                        // A failed restore (null) or a saved page for another URL means stale
                        // state, so it is dropped and the configured URL is loaded fresh.
                        savedState.clear()
                        webView.loadUrl(url)
                    } else {
                        // The restored page is marked fully loaded directly instead of showing
                        // progress from zero.
                        pageProgress.intValue = 100
                    }

                    webViewHolder.value = webView
                    webView
                }

                // Runs when the view leaves composition, including when reloadCount changes.
                val releaseLambda: (WebView) -> Unit = { view ->
                    // With the renderer gone, no state is saved.
                    if (rendererAlive.value) {
                        savedState.clear()

                        // The Bundle is cleared first so no entries from an older save mix with
                        // this one. The next factory call restores from it.
                        view.saveState(savedState)
                    }

                    pendingFilePathCallback.value?.onReceiveValue(null)
                    pendingFilePathCallback.value = null
                    pendingPermissionRequest.value?.deny()
                    pendingPermissionRequest.value = null

                    if (webViewHolder.value === view) {
                        // The holder is cleared only if it still points at this view, so a holder
                        // already pointing at another WebView is left intact.
                        webViewHolder.value = null
                    }
                    view.destroy()
                }

                // onRelease pairs with the factory: each WebView built here is destroyed and its
                // pending callbacks are answered when it goes away.
                AndroidView(
                    factory = factory,
                    modifier = modifier,
                    onRelease = releaseLambda,
                )
            }
        }
    }
}
