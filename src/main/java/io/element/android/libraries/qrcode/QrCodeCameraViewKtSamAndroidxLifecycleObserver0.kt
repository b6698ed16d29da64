package io.element.android.libraries.qrcode

import androidx.lifecycle.Observer

/** The QR code camera view's LiveData observer: each value goes to [function]. */
class QrCodeCameraViewKtSamAndroidxLifecycleObserver0(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)
}
