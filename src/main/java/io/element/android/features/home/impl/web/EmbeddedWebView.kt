/*
 * Keeps all of the page's state in remembered values and passes them to EmbeddedWebViewContent,
 * whose returned function is invoked last. This function itself only draws the error or progress
 * header and wires up back handling, the permission and file-chooser launchers, and a lifecycle
 * observer. A microphone or file request from the page waits in its pending slot until the
 * matching activity result arrives.
 */
package io.element.android.features.home.impl.web

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.onDispose
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.vireowork.vireo.R

/**
 * The embedded web page at [url]: its progress while it loads, and after an error the error's details with
 * Retry in place of the page. Back runs [onBackClick].
 */
@Suppress("UNCHECKED_CAST")
fun EmbeddedWebView(url: String, onBackClick: () -> Unit, modifier: Modifier = Modifier) = Column(modifier) {
    // Back runs onBackClick while this is composed. HomeFlowNode uses it to close the page.
    BackHandler(onBack = onBackClick)
    val rendererAlive = remember { mutableStateOf(false) }
    val pageProgress = remember { mutableIntStateOf(0) }
    val errorVisible = remember { mutableStateOf(false) }
    val pageFinished = remember { mutableStateOf(false) }
    val showError = remember { mutableStateOf(false) }
    val errorDetails = remember { mutableStateOf<EmbeddedWebViewErrorDetails?>(null) }
    // A Bundle remembered for the composition and given to both the retry callback and the
    // content.
    val savedState = remember { Bundle() }
    val canRetry = remember { mutableStateOf(false) }
    val reloadCount = remember { mutableIntStateOf(0) }
    val pendingPermissionRequest = remember { mutableStateOf<PermissionRequest?>(null) }
    val pendingFilePathCallback = remember { mutableStateOf<ValueCallback<Array<Uri>?>?>(null) }
    val isLoading = remember { mutableStateOf(true) }
    val isReloading = remember { mutableStateOf(false) }
    // Starts null. The lifecycle observer and the retry callback reach the WebView through this
    // holder.
    val webViewHolder = remember { mutableStateOf<WebView?>(null) }
    // The microphone, once the person answered: granted, the page gets it; else it is refused.
    val permissionsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        val request = pendingPermissionRequest.value ?: return@rememberLauncherForActivityResult
        pendingPermissionRequest.value = null
        // Only RECORD_AUDIO is checked. If the map lacks it or maps it to false, the page's whole
        // request is denied.
        if (granted[Manifest.permission.RECORD_AUDIO] == true) request.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) else request.deny()
    }
    val fileChooserLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        pendingFilePathCallback.value?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
        pendingFilePathCallback.value = null
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: a new owner removes the old observer and adds a fresh one, and
    // leaving composition removes it.
    DisposableEffect(lifecycleOwner) {
        val observer = WebViewLifecycleObserver(webViewHolder, true)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val details = errorDetails.value
    // The error panel needs both the flag and the details. With the flag set but no details, the
    // progress branch is tried instead.
    if (showError.value && details != null) {
        Text(details.host)
        Text(details.reason)
        Button(ResetWebViewCallback(savedState, showError, errorDetails, isLoading, pageProgress, canRetry, isReloading, rendererAlive, reloadCount, webViewHolder)) {
            Text(stringResource(R.string.action_retry))
        }
    } else if (!pageFinished.value) {
        // Shows something like "42%" until the page finishes. After that, with no error, no header
        // line is shown.
        Text("${pageProgress.intValue}%")
    }
    // The casts let both launchers go in as launchers of Any input. The trailing () invokes the
    // function that EmbeddedWebViewContent returns.
    EmbeddedWebViewContent(
        rendererAlive, pageProgress, permissionsLauncher as ManagedActivityResultLauncher<Any, *>, fileChooserLauncher as ManagedActivityResultLauncher<Any, *>,
        errorVisible, pageFinished, showError, errorDetails, savedState, canRetry, reloadCount, url,
        stringResource(R.string.screen_home_web_page_renderer_gone), pendingPermissionRequest, pendingFilePathCallback, isLoading, webViewHolder,
    )()
}
