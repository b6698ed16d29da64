package io.element.android.libraries.textcomposer.model

/** The composer's voice message: recording ticks the overlay's clock. */
enum class VoiceMessageState { Idle, Recording }

/** Transcribing the recording being made. */
sealed interface VoiceTranscriptionState {
    data object Loading : VoiceTranscriptionState

    data class Success(val text: String) : VoiceTranscriptionState

    data object Failure : VoiceTranscriptionState
}

/** The composer's text editor: what it holds as markdown. */
class TextEditorState(var markdown: String = "")
