package io.element.android.libraries.voiceplayer.api

/**
 * What a voice message's player shows: its button, the played part ([progress], 0 to 1) and the [time]
 * text; user actions go to [eventSink].
 */
data class VoiceMessageState(
    val buttonType: ButtonType,
    val progress: Float,
    val time: String,
    val eventSink: (VoiceMessageEvent) -> Unit,
) {
    enum class ButtonType {
        Play,
        Pause,
        Downloading,
        Retry,
        Disabled,
    }
}
