/*
 * Declares one accessor through which an implementer hands out a DefaultQrCodeLoginManager.
 */
package io.element.android.features.login.impl.di

import io.element.android.features.login.impl.qrcode.DefaultQrCodeLoginManager

interface QrCodeLoginBindings {
    fun qrCodeLoginManager(): DefaultQrCodeLoginManager
}
