/*
 * Renders the voice message bubble in an activity through the shared Screen helper and checks its
 * texts and the events its controls send. Each test calls show, which builds a fresh
 * VoiceMessageState. Both its event sink and the long-press callback append to events, so a test
 * reads back the exact order of its taps. Calling show again replaces the content on the same
 * activity, and the transcript test uses this to step through four states.
 */
package io.element.android.features.messages.impl.timeline.components.event

import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.activity.compose.setContent
import io.element.android.features.Screen
import io.element.android.features.messages.impl.timeline.model.event.TimelineItemVoiceContent
import io.element.android.features.messages.impl.voicemessages.transcription.VoiceTranscriptionState
import io.element.android.libraries.matrix.api.media.MediaSource
import io.element.android.libraries.voiceplayer.api.VoiceMessageEvent
import io.element.android.libraries.voiceplayer.api.VoiceMessageState
import io.element.android.libraries.voiceplayer.api.VoiceMessageState.ButtonType
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimelineItemVoiceViewTest {
    private val screen = Screen()
    private val events = mutableListOf<Any>()
    /**
     * Shared by every test, so only the button type and the transcription differ between renders.
     */
    private val content = TimelineItemVoiceContent(MediaSource("mxc://example.org/voice"), "audio/ogg", 12.seconds)

    private fun show(buttonType: ButtonType, transcription: VoiceTranscriptionState? = null) {
        // Progress 0.25 and the label "0:12" are fixed, so "0:12" is the only text expected apart
        // from the transcript line. The lambda records each VoiceMessageEvent the view emits.
        val state = VoiceMessageState(buttonType, 0.25f, "0:12") { events += it }
        screen.activity.setContent {
            // The callback that records "menu" is the one the long press reaches, as the first
            // test checks. The other callback is empty, so it never shows up in events.
            TimelineItemVoiceView(state, content, {}, { events += "menu" }, transcriptionState = transcription)
        }
    }

    @Test
    fun playButtonAndRowTogglePlaybackAndLongPressOpensTheMenu() {
        show(ButtonType.Play)
        // In the Play state with no transcript, the time label is the only text.
        assertEquals(listOf("0:12"), screen.texts())
        screen.tap(screen.described("Play"))
        // The whole row carries its own description naming the current button, which is separate
        // from the button's own "Play" description.
        val row = screen.described("Voice message: Play")
        screen.tap(row)
        row.performLongClick()
        // The button tap and the row tap each send one PlayPause, in tap order, and then the long
        // press adds the menu marker.
        assertEquals(listOf(VoiceMessageEvent.PlayPause, VoiceMessageEvent.PlayPause, "menu"), events)
    }

    // Retry is sent only by its own button: a row tap does nothing in that state.
    @Test
    fun retryIsSentOnlyByItsButton() {
        show(ButtonType.Retry)
        screen.described("Voice message: Retry").performClick()
        assertEquals(emptyList<Any>(), events)
        screen.tap(screen.described("Retry"))
        assertEquals(listOf(VoiceMessageEvent.PlayPause), events)
    }

    // The spinner of a download appears from the second frame on.
    @Test
    fun downloadingShowsASpinnerAfterTheFirstFrame() {
        show(ButtonType.Downloading)
        // SeekBar is a subclass of ProgressBar, so it is excluded here to keep a seek bar from
        // passing as the download spinner.
        assertFalse(screen.views().any { it is ProgressBar && it !is SeekBar })
        screen.idle()
        assertTrue(screen.views().any { it is ProgressBar && it !is SeekBar })
    }

    @Test
    fun transcriptLineShowsProgressTextOrFailureAndIsHiddenWhenIdle() {
        // Every call uses Pause, so only the transcription state varies between the four renders.
        show(ButtonType.Pause, VoiceTranscriptionState.Loading)
        assertEquals(listOf("0:12", "Transcribing…"), screen.texts())
        show(ButtonType.Pause, VoiceTranscriptionState.Success("See you at ten"))
        assertEquals(listOf("0:12", "See you at ten"), screen.texts())
        show(ButtonType.Pause, VoiceTranscriptionState.Failure)
        assertEquals(listOf("0:12", "Transcription failed"), screen.texts())
        // Idle removes the line entirely rather than showing an empty text.
        show(ButtonType.Pause, VoiceTranscriptionState.Idle)
        assertEquals(listOf("0:12"), screen.texts())
    }
}
