/*
 * Models the four UI stages of a voice message transcription, and only Success carries text.
 */
package io.element.android.features.messages.impl.voicemessages.transcription

sealed interface VoiceTranscriptionState {
    data object Idle : VoiceTranscriptionState
    data object Loading : VoiceTranscriptionState
    data class Success(val text: String) : VoiceTranscriptionState
    data object Failure : VoiceTranscriptionState
}
