/*
 * Holds MessageComposerState, the values and callbacks that the presenter rebuilds on each present
 * call and the composer view reads. It also holds an attachments sheet that draws only its title.
 */
package io.element.android.features.messages.impl.messagecomposer

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import io.element.android.libraries.textcomposer.components.PlayerButtonType
import io.element.android.libraries.textcomposer.model.TextEditorState
import io.element.android.libraries.textcomposer.model.VoiceTranscriptionState
import io.element.android.libraries.voicerecorder.impl.VoiceRecorder

/** What the composer shows and does (see MessageComposerPresenter). */
class MessageComposerState(
    val text: String,
    val onTextChange: (String) -> Unit,
    val canSend: Boolean,
    val send: () -> Unit,
    val isRecording: Boolean,
    val startRecording: () -> Unit,
    val stopRecording: () -> Unit,
    val cancelRecording: () -> Unit,
    val editor: TextEditorState,
    val transcription: VoiceTranscriptionState,
    val retryTranscription: () -> Unit,
    val useText: () -> Unit,
    val preview: VoiceRecorder.Recording?,
    val previewButton: PlayerButtonType,
    val previewTime: Long,
    val playPreview: () -> Unit,
    val pausePreview: () -> Unit,
    val deletePreview: () -> Unit,
    val sendPreview: () -> Unit,
)

/**
 * Groups the attachments sheet. Its body draws just the sheet's title in a column, and the
 * location and poll callbacks it receives are passed in alongside the state.
 */
object MessageComposerViewKt {
    /** The sheet of things to attach to a message. */
    fun AttachmentsBottomSheet(state: MessageComposerState, onSendLocationClick: Function0<*>, onCreatePollClick: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Column(modifier) {
            Text(stringResource(R.string.screen_attachments_title))
        }
}
