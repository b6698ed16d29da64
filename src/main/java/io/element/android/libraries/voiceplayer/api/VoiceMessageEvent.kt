package io.element.android.libraries.voiceplayer.api

/**
 * What the user does with a voice message's player.
 */
sealed interface VoiceMessageEvent {
    data object PlayPause : VoiceMessageEvent

    data class Seek(val position: Float) : VoiceMessageEvent
}
