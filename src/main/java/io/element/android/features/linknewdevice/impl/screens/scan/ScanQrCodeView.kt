package io.element.android.features.linknewdevice.impl.screens.scan

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/** The link-new-device screen that scans a QR code, in its compiled form; the stand-in Compose shows it as a box. */
fun ScanQrCodeView(state: ScanQrCodeState, onBackClick: () -> Unit, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)
