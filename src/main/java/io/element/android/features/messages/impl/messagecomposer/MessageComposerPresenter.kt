/*
 * Drives the message composer from composition. Remembered states hold the typed text, the file
 * being recorded, the finished recording under review and its transcription, and each present call
 * turns them into a MessageComposerState of values and callbacks. A recording begins with start,
 * which also begins transcribing the recorder's file, and ends with stop, which turns it into a
 * preview, or with cancel, which drops it. A preview plays through the shared media player under
 * its file path as media id, and is then either deleted with its file or sent to the room as
 * audio.
 */
package io.element.android.features.messages.impl.messagecomposer

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import io.element.android.features.messages.impl.voicemessages.transcription.VoiceMessageTranscriber
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom
import io.element.android.libraries.mediaplayer.api.MediaPlayer
import io.element.android.libraries.textcomposer.components.PlayerButtonType
import io.element.android.libraries.textcomposer.model.TextEditorState
import io.element.android.libraries.textcomposer.model.VoiceTranscriptionState
import io.element.android.libraries.voicerecorder.impl.VoiceRecorder
import java.io.File
import kotlinx.coroutines.launch
import org.gallarel.rustcomponents.sdk.AudioMessageContent
import org.gallarel.rustcomponents.sdk.MediaSource
import org.gallarel.rustcomponents.sdk.MessageType
import org.gallarel.rustcomponents.sdk.TextMessageContent

/** The composer: its text and send, and the voice message being recorded ([transcription] of it) or previewed. */
class MessageComposerPresenter(
    private val room: JoinedRustRoom,
    private val recorder: VoiceRecorder,
    private val mediaPlayer: MediaPlayer,
    private val transcriber: VoiceMessageTranscriber,
) {
    fun present(): MessageComposerState {
        val text = remember { mutableStateOf("") }
        val editor = remember { TextEditorState() }
        // The file being recorded. It is non-null exactly while recording: start sets it, and stop
        // and cancel clear it.
        val recording = remember { mutableStateOf<File?>(null) }
        // The recording returned by stop, kept until it is deleted or sent.
        val preview = remember { mutableStateOf<VoiceRecorder.Recording?>(null) }
        val transcription = remember { mutableStateOf<VoiceTranscriptionState>(VoiceTranscriptionState.Loading) }
        val scope = rememberCoroutineScope()
        // Read here because string resources can only be read during composition, while
        // sendPreview runs later from a click.
        val voiceBody = stringResource(R.string.common_voice_message)
        // Sets Loading before launching so loading shows at once; the launched job then replaces
        // it with the text or with Failure.
        val transcribe = { file: File ->
            transcription.value = VoiceTranscriptionState.Loading
            scope.launch {
                transcription.value = transcriber.transcribeFile(file, "audio/ogg").fold({ VoiceTranscriptionState.Success(it) }, { VoiceTranscriptionState.Failure })
            }
            Unit
        }
        val player = mediaPlayer.state.value
        val previewed = preview.value
        // The player counts as playing this preview only when its media id is the preview's file
        // path, which is the id playPreview plays it under.
        val previewing = previewed != null && player.mediaId == previewed.file.path
        // startRecording relies on start having set recorder.file. retryTranscription acts only
        // while recording, since stop and cancel clear the file. useText copies the editor's
        // markdown into the text. previewTime is the player's position while this preview is
        // current, otherwise the preview's full duration, or 0 with no preview. playPreview
        // swallows a failing play.
        return MessageComposerState(
            text.value, { text.value = it }, canSend = text.value.isNotBlank(),
            send = {
                room.send(MessageType.Text(TextMessageContent(text.value, null)))
                text.value = ""
            },
            isRecording = recording.value != null,
            startRecording = {
                recorder.start()
                recording.value = recorder.file
                transcribe(recorder.file!!)
            },
            stopRecording = {
                preview.value = recorder.stop()
                recording.value = null
            },
            cancelRecording = {
                recorder.cancel()
                recording.value = null
            },
            editor, transcription.value, retryTranscription = { recording.value?.let(transcribe) },
            useText = { text.value = editor.markdown },
            preview = previewed,
            previewButton = if (previewing && player.isPlaying) PlayerButtonType.Pause else PlayerButtonType.Play,
            previewTime = if (previewing) player.position else previewed?.duration ?: 0,
            playPreview = { previewed?.let { runCatching { mediaPlayer.play(it.file.path, it.file.path) } } },
            pausePreview = { mediaPlayer.pause() },
            deletePreview = {
                if (previewing) mediaPlayer.pause()
                previewed?.file?.delete()
                preview.value = null
            },
            sendPreview = {
                if (previewing) mediaPlayer.pause()
                previewed?.let { room.send(MessageType.Audio(AudioMessageContent(voiceBody, MediaSource(it.file.toURI().toString()))), it.duration) }
                preview.value = null
            },
        )
    }

    /**
     * The recorder and transcriber are fixed per factory, while the room and media player are
     * supplied on each create.
     */
    interface Factory {
        class Impl(private val recorder: VoiceRecorder, private val transcriber: VoiceMessageTranscriber) {
            fun create(room: JoinedRustRoom, mediaPlayer: MediaPlayer) = MessageComposerPresenter(room, recorder, mediaPlayer, transcriber)
        }
    }
}
