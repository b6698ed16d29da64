/*
 * Draws the composer in one of three layouts chosen from MessageComposerState: the recording
 * overlay, the review row for a finished voice message, or the text row. Every control only calls
 * a callback from the state, so the presenter owns every change, and the next state it builds
 * picks the layout.
 */
package io.element.android.features.messages.impl.messagecomposer

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.vireowork.vireo.R
import io.element.android.libraries.textcomposer.DragTarget
import io.element.android.libraries.textcomposer.VoicePopupState
import io.element.android.libraries.textcomposer.components.PlayerButtonType
import io.element.android.libraries.textcomposer.components.SendButtonIconLambda
import io.element.android.libraries.textcomposer.components.VoiceMessagePreviewLambda
import io.element.android.libraries.textcomposer.components.VoiceRecordingOverlayLambda
import io.element.android.libraries.textcomposer.model.VoiceMessageState
import kotlinx.collections.immutable.persistentListOf

/** The composer: the recording overlay while a voice message records, then its preview; else the text field. */
fun MessageComposerView(state: MessageComposerState, modifier: Modifier = Modifier) {
    // Kept in a local so the preview branch can read its duration as non-null.
    val preview = state.preview
    // Recording is checked first, so a preview left from an earlier recording stays hidden while a
    // new one records.
    when {
        // The overlay gets the stop and cancel callbacks along with the editor, the current
        // transcription and the callbacks that use or retry it.
        state.isRecording -> VoiceRecordingOverlayLambda(
            VoicePopupState.Shown, DragTarget.None, VoiceMessageState.Recording, state.stopRecording, state.cancelRecording, state.editor,
            state.cancelRecording, state.transcription, state.useText, state.retryTranscription, 0f, modifier, 0,
        ).invoke(currentComposer, 0)
        preview != null -> Row(modifier) {
            // Progress is the played time over the duration, and 0 when the duration is 0. For
            // example, 1500 of 6000 ms gives 0.25.
            VoiceMessagePreviewLambda(
                true, state.previewButton == PlayerButtonType.Pause, false, persistentListOf<Float>(), state.previewTime, state.playPreview,
                state.pausePreview, { _: Float -> }, Modifier, if (preview.duration > 0) state.previewTime.toFloat() / preview.duration else 0f, 0,
            ).invoke(currentComposer, 0)
            // Deleting pauses playback of this preview and removes its file.
            IconButton(state.deletePreview) { Icon(ImageVector.vectorResource(R.drawable.ic_compound_delete), stringResource(R.string.action_delete)) }
            // Sending pauses this preview if it plays and posts it to the room as audio.
            IconButton(state.sendPreview) { SendButtonIconLambda(true, false, Modifier, 0, 0).invoke(currentComposer, 0) }
        }
        else -> Row(modifier) {
            // Each edit goes back through onTextChange, and the next state recomputes canSend from
            // the new text.
            TextField(state.text, state.onTextChange, placeholder = stringResource(R.string.rich_text_editor_composer_placeholder))
            // Starting a recording also starts transcribing it in the presenter.
            IconButton(state.startRecording) { Icon(ImageVector.vectorResource(R.drawable.ic_compound_mic_on), stringResource(R.string.a11y_voice_message_record)) }
            // Enabled only when the typed text is not blank.
            IconButton(state.send, enabled = state.canSend) { SendButtonIconLambda(state.canSend, false, Modifier, 0, 0).invoke(currentComposer, 0) }
        }
    }
}
