/*
 * Renders composer icon lambdas in one activity and reads back what they show: each TextView's
 * text, each ImageView's description, or "icon" for an ImageView that has none. The send icon test
 * runs four flag combinations across two bodies, selected by the trailing Int, and expects exactly
 * three entries back. The voice preview test renders a paused and a playing preview, checks their
 * time labels, and taps each button's parent.
 */
package io.element.android.libraries.textcomposer.components

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposerIconsTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun views(view: View = activity.findViewById<View>(android.R.id.content)!!): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * A TextView is checked first, and an ImageView without a description still yields "icon"; any
     * other view yields nothing.
     */
    private fun shown() = views().mapNotNull { (it as? TextView)?.text?.toString() ?: (it as? ImageView)?.contentDescription?.toString() ?: (it as? ImageView)?.let { "icon" } }

    @Test
    fun sendIconAndSelectionMarkFollowTheirFlags() {
        activity.setContent {
            SendButtonIconLambda(true, true, Modifier, 0, 0)(currentComposer, 0)
            SendButtonIconLambda(false, false, Modifier, 0, 0)(currentComposer, 0)
            SendButtonIconLambda(true, false, Modifier, 0, 1)(currentComposer, 0)
            SendButtonIconLambda(false, true, Modifier, 0, 1)(currentComposer, 0)
        }
        assertEquals(listOf("Save", "Send", "icon"), shown())
    }

    @Test
    fun voicePreviewOffersPlayOrPauseWithTheTime() {
        val clicks = mutableListOf<String>()
        // time is in milliseconds: 65_000 shows as "1:05".
        fun preview(playing: Boolean, time: Long) = VoiceMessagePreviewLambda(true, playing, false, persistentListOf(0.5f), time, { clicks += "play" },
            { clicks += "pause" }, {}, Modifier, 0f, 0)
        activity.setContent {
            preview(false, 65_000)(currentComposer, 0)
            // 3_600_999 ms shows as "60:00": minutes are not rolled into hours, and the leftover
            // 999 ms are dropped.
            preview(true, 3_600_999)(currentComposer, 0)
        }
        assertEquals(listOf("Play", "1:05", "Pause", "60:00"), shown())
        // Only the Play and Pause icons carry descriptions here, and each click goes to the icon's
        // clickable parent.
        views().filter { it.contentDescription != null }.forEach { (it.parent as View).performClick() }
        assertEquals(listOf("play", "pause"), clicks)
    }
}
