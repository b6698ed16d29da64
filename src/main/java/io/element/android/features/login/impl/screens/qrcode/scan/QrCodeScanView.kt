/*
 * Draws a column with a title read from string resources and a single Back button.
 */
package io.element.android.features.login.impl.screens.qrcode.scan

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** Scanning the QR code the other device shows. */
fun QrCodeScanView(state: QrCodeScanState, onBackClick: Function0<*>, onQrCodeDataReady: Function1<*, *>, modifier: Modifier, composer: GapComposer, changed: Int) =
    Column(modifier) {
        Text(stringResource(R.string.screen_qr_code_scan_title))
        // The lambda drops the untyped Function0's result so that Button gets a plain () -> Unit.
        Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
    }
