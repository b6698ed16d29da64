/*
 * Composes both BasicTooltipLambda1 variants around the same content lambda. The anchor variant is
 * found by its content description and its first child is checked. The full text order then shows
 * where the section variant puts its title relative to the content.
 */
package androidx.compose.material3.internal

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BasicTooltipLambda1Test {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun views(view: View = activity.findViewById<View>(android.R.id.content)!!): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    // The anchor box carries the tooltip's text as its description and holds the content; the other variant
    // titles the content as a details section.
    @Test
    fun anchorBoxIsDescribedByTheTextAndSectionTitlesTheContent() {
        // Every use of this content draws "Copy", so each "Copy" in the tree marks where the
        // content landed.
        val content = ComposableLambdaImpl(1, { _: GapComposer, _: Int -> Text("Copy") }, true)
        activity.setContent {
            // The two-argument form builds the anchor box described by "Copy link".
            BasicTooltipLambda1("Copy link", content)(currentComposer, 0)
            // The three-argument form, given 0, builds the section variant titled "Size".
            BasicTooltipLambda1("Size", content, 0)(currentComposer, 0)
        }
        // The cast requires the described view to be a container holding the content.
        val box = views().single { it.contentDescription == "Copy link" } as ViewGroup
        assertEquals("Copy", (box.getChildAt(0) as TextView).text)
        // The first "Copy" is the anchor's content. "Size" comes before the second "Copy", so the
        // section title sits ahead of its content.
        assertEquals(listOf("Copy", "Size", "Copy"), views().filterIsInstance<TextView>().map { it.text })
    }
}
