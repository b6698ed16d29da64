/*
 * Shows the voice recording overlay while the popup state is Shown. VoiceRecordingOverlay
 * remembers the edited transcript and a seconds counter, and updates them from effects keyed on
 * the transcription and recording states. Inside a Box, it passes these holders and the callbacks
 * to VoiceRecordingOverlayEffectLambda and calls the result with the composer.
 * VoiceRecordingOverlayContent lays out the m:ss clock, a transcription section chosen by the
 * transcription state, and the send and cancel buttons.
 */
@file:JvmName("LazyKt__LazyJVMKt")

package io.element.android.libraries.textcomposer.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import io.element.android.libraries.textcomposer.DragTarget
import io.element.android.libraries.textcomposer.VoicePopupState
import io.element.android.libraries.textcomposer.model.TextEditorState
import io.element.android.libraries.textcomposer.model.VoiceMessageState
import io.element.android.libraries.textcomposer.model.VoiceTranscriptionState
import kotlinx.coroutines.delay

/**
 * The voice recording overlay, while [voicePopupState] shows it: it keeps the recording's clock in seconds
 * (ticking while [voiceMessageState] records) and the transcript being edited (from a successful
 * [voiceTranscriptionState]), and shows them through [VoiceRecordingOverlayContent].
 */
@JvmName("VoiceRecordingOverlay_gKLzdoI")
fun VoiceRecordingOverlay(
    voicePopupState: VoicePopupState,
    dragTarget: DragTarget,
    voiceMessageState: VoiceMessageState,
    onSendVoiceMessage: () -> Unit,
    onDismiss: () -> Unit,
    textEditorState: TextEditorState,
    onDeleteVoiceMessage: () -> Unit,
    voiceTranscriptionState: VoiceTranscriptionState,
    onFocusEditor: () -> Unit,
    onRetryTranscription: () -> Unit,
    dragOffset: Float,
    modifier: Modifier,
    composer: GapComposer,
    changed: Int,
) {
    // While the popup is hidden, nothing is remembered or drawn; the rest of the function runs
    // only when it is Shown.
    if (voicePopupState == VoicePopupState.Hidden) return
    // Holds the transcript as the user edits it. It starts empty and is overwritten whenever a new
    // Success state arrives.
    val text = remember { mutableStateOf("") }
    // Counts the whole seconds recorded. Only the recording effect below increases it, and nothing
    // in this function resets it.
    val seconds = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    // Keyed on the transcription state, so each new state restarts this effect. Only Success
    // copies its text, so Loading and Failure keep what was already edited.
    LaunchedEffect(voiceTranscriptionState) {
        if (voiceTranscriptionState is VoiceTranscriptionState.Success) text.value = voiceTranscriptionState.text
    }
    // The loop tests the state captured for this run, which cannot change during it. A Recording
    // run therefore ticks until a new state cancels and restarts the effect, while an Idle run
    // exits at once.
    LaunchedEffect(voiceMessageState) {
        while (voiceMessageState == VoiceMessageState.Recording) {
            // Each tick adds one second after a 1000 ms delay, so three ticks show 0:03. A tick
            // cancelled midway is not counted.
            delay(1000)
            seconds.intValue++
        }
    }
    // The modifier goes on the Box. The content receives the remembered holders themselves rather
    // than their values, and is called with changed flags of 0.
    Box(modifier) {
        VoiceRecordingOverlayEffectLambda(
            voicePopupState, dragTarget, voiceMessageState, voiceTranscriptionState, text, onSendVoiceMessage, onDismiss, scope,
            textEditorState, onDeleteVoiceMessage, onFocusEditor, onRetryTranscription, dragOffset, seconds,
        )(composer, 0)
    }
}

/** The overlay's clock, the transcript (editable once there is one, with a button to use it as the message text) and its actions. */
@JvmName("VoiceRecordingOverlayContent_Kp3ePZc")
fun VoiceRecordingOverlayContent(
    voicePopupState: VoicePopupState,
    dragTarget: DragTarget,
    voiceMessageState: VoiceMessageState,
    text: String,
    voiceTranscriptionState: VoiceTranscriptionState,
    onTextChange: (String) -> Unit,
    seconds: Int,
    onSendVoiceMessage: () -> Unit,
    onDismiss: () -> Unit,
    onUseText: () -> Unit,
    onRetryTranscription: () -> Unit,
    dragOffset: Float,
    composer: GapComposer,
    changed: Int,
) = Column {
    // Splits seconds into whole minutes and a two-digit remainder: 75 shows 1:15.
    Text("%d:%02d".format(seconds / 60, seconds % 60))
    // A Loading state shows a progress label, Success shows the editable transcript with a
    // use-text button, and Failure shows an error with a retry button.
    when (voiceTranscriptionState) {
        VoiceTranscriptionState.Loading -> Text(stringResource(R.string.common_transcribing))
        is VoiceTranscriptionState.Success -> {
            // Shows the text parameter, not the Success value, so the edits returned through
            // onTextChange are what appear.
            TextField(text, onTextChange)
            Button(onUseText) { Text(stringResource(R.string.action_use_text)) }
        }
        VoiceTranscriptionState.Failure -> {
            Text(stringResource(R.string.error_voice_transcription_failed))
            Button(onRetryTranscription) { Text(stringResource(R.string.action_retry)) }
        }
    }
    // The send and cancel buttons appear whatever the transcription state.
    Button(onSendVoiceMessage) { Text(stringResource(R.string.action_send)) }
    Button(onDismiss) { Text(stringResource(R.string.action_cancel)) }
}
