// Stand-in for the class the root view's restart lambda names androidx.core.net.UriKt (an R8-merged name:
// androidx.core is not in the build): it holds, under this name, the QR code scan screen and the emoji picker.
package androidx.core.net

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import io.element.android.features.login.impl.screens.qrcode.scan.QrCodeScanState
import io.element.android.features.messages.impl.timeline.components.customreaction.picker.EmojiPickerState
import kotlinx.collections.immutable.ImmutableSet

object UriKt {
    /** Scanning the QR code the other device shows. */
    fun QrCodeScanView(state: QrCodeScanState, onBackClick: Function0<*>, onQrCodeDataReady: Function1<*, *>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Column(modifier) {
            Text(stringResource(R.string.screen_qr_code_scan_title))
            Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
        }

    /** Picking an emoji to react with; [selectedEmojis] are the ones already picked. */
    fun EmojiPicker(onSelectEmoji: Function1<*, *>, state: EmojiPickerState, selectedEmojis: ImmutableSet<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Column(modifier) { Text(stringResource(R.string.screen_emoji_picker_title)) }
}
