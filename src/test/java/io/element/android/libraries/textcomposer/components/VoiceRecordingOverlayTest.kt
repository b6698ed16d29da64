/*
 * Renders the voice recording overlay lambdas with fixed states and checks two paths: editing the
 * transcript and a failed transcription. The first test uses a real TextEditorState, edits the
 * transcript field, and checks that Use text writes the edited text into the editor and then runs
 * the delete, dismiss and focus callbacks in that order. The second renders the recording state
 * with a failed transcription and checks the labels and the retry and cancel callbacks. click
 * finds a Button by its exact label and idles the main looper, so each step sees the recomposed
 * tree.
 */
package io.element.android.libraries.textcomposer.components

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import io.element.android.libraries.textcomposer.DragTarget
import io.element.android.libraries.textcomposer.VoicePopupState
import io.element.android.libraries.textcomposer.model.TextEditorState
import io.element.android.libraries.textcomposer.model.VoiceMessageState
import io.element.android.libraries.textcomposer.model.VoiceTranscriptionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceRecordingOverlayTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val done = mutableListOf<String>()

    private fun views(view: View = activity.findViewById<View>(android.R.id.content)!!): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(label: String) {
        views().filterIsInstance<Button>().single { it.text == label }.performClick()
        idle()
    }

    @Test
    fun editedTranscriptGoesToTheEditorAndTheRecordingIsDropped() {
        val editor = TextEditorState()
        activity.setContent {
            // A Success transcript seeds the field with "hello". The callbacks that are not
            // expected record names that must not show up in done.
            VoiceRecordingOverlayLambda(VoicePopupState.Shown, DragTarget.None, VoiceMessageState.Idle, { done += "send" }, { done += "dismiss" },
                editor, { done += "delete" }, VoiceTranscriptionState.Success("hello"), { done += "focus" }, { done += "retry" }, 0f, Modifier, 0)(currentComposer, 0)
        }
        // Idling lets the field take in the seeded text before it is read.
        idle()
        val field = views().filterIsInstance<EditText>().single()
        assertEquals("hello", field.text.toString())
        // While the overlay is shown, some view in it keeps the screen on.
        assertTrue(views().any { it.keepScreenOn })
        // The edit is made on the Android view directly, and the idle lets Compose see it before
        // Use text is clicked.
        field.setText("hello there")
        idle()
        click("Use text")
        // editor.markdown holds the edited text, so Use text takes the field's current content,
        // not the original transcript.
        assertEquals(listOf("hello there", "delete", "dismiss", "focus"), listOf(editor.markdown) + done)
    }

    @Test
    fun restartedContentShowsAFailedTranscriptionWithItsRetry() {
        activity.setContent {
            // The 65 passed here shows as "1:05", so this lambda counts the duration in seconds.
            VoiceRecordingOverlayDispatchLambda(VoicePopupState.Shown, DragTarget.None, VoiceMessageState.Recording, "", VoiceTranscriptionState.Failure,
                { _: String -> }, 65, { done += "send" }, { done += "dismiss" }, { done += "use" }, { done += "retry" }, 0f, 9)(currentComposer, 0)
        }
        // In the Recording state with a failed transcript, the texts are the time, the failure
        // text, then Retry, Send and Cancel.
        assertEquals(listOf("1:05", "Transcription failed", "Retry", "Send", "Cancel"), views().filterIsInstance<TextView>().map { it.text.toString() })
        click("Retry")
        click("Cancel")
        // Cancel reaches the dismiss callback, and neither Send nor the use callback is triggered.
        assertEquals(listOf("retry", "dismiss"), done)
    }
}
