package io.element.android.x.update

/**
 * What the user chose on the update overlay.
 */
enum class ClientVersionUpdateAction {
    Download,
    Later,
}
