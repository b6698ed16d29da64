package io.element.android.features.call.impl.ui

import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

/** The call screen's WebChromeClient: permission requests and console messages go to the screen's callbacks. */
class `CallScreenViewKt$setup$2`(
    private val onPermissionsRequested: (PermissionRequest) -> Unit,
    private val onConsoleMessage: (ConsoleMessage) -> Unit,
) : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        onPermissionsRequested(request)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        onConsoleMessage.invoke(consoleMessage)
        return true
    }
}
