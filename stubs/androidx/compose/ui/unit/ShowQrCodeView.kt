// The screen showing a QR code to link a new device, under the R8-merged name the app's code gives it
// (androidx.compose.ui.unit holds no such member); the app's screen in its compiled form, with the flags and
// composer first as its caller passes them, shown as a box by the Compose stand-in.
package androidx.compose.ui.unit

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

fun ShowQrCodeView(changed: Int, composer: GapComposer, modifier: Modifier, data: String, onBackClick: () -> Unit) =
    Box(modifier)
