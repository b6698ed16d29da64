package io.element.android.features.linknewdevice.impl.screens.qrcode

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/**
 * The screen showing a QR code to link a new device, in its compiled form with the flags and composer first as its
 * caller passes them; the stand-in Compose shows it as a box.
 */
fun ShowQrCodeView(changed: Int, composer: GapComposer, modifier: Modifier, data: String, onBackClick: () -> Unit) =
    Box(modifier)
