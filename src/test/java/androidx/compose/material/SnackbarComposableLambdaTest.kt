/*
 * Renders five SnackbarComposableLambda objects in one Robolectric activity and invokes each with
 * the current composer. It then checks that the whole content tree holds exactly one TextView.
 * Only the first object is built from a composable lambda that draws text. The other four must
 * compose without adding a TextView, and the single one must show both captured values and the
 * flags.
 */
package androidx.compose.material

import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import io.element.android.features.location.impl.share.ShareLocationState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnackbarComposableLambdaTest {
    /**
     * setup() takes the activity through create, start and resume, so setContent can attach a
     * composition right away.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    // A restarted two-value composable lambda gets both values and the flags with bit 0 set; each secondary
    // constructor puts its arguments where its case reads them (a misplaced one fails its cast).
    @Test
    fun restartsPassTheCapturedArgumentsToTheirComposable() {
        // The lambda writes its two arguments and the flags it receives into one Text, so the
        // assertion can see exactly what the restart passed in.
        val lambda = ComposableLambdaImpl(1, { a: Any?, b: Any?, _: GapComposer, flags: Int -> Text("$a $b $flags") }, true)
        activity.setContent {
            // 4 is the flags value handed in; the lambda should receive it with bit 0 set, 4 or 1
            // = 5.
            SnackbarComposableLambda(lambda, "x", "y", 4, 11)(currentComposer, 0)
            SnackbarComposableLambda(Modifier, 1, { _: Boolean -> }, DatePickerColors(), 6)(currentComposer, 0)
            SnackbarComposableLambda(Modifier, ContextMenuColors(), { _: Any? -> }, 0, 1)(currentComposer, 0)
            SnackbarComposableLambda(ShareLocationState(), {}, Modifier, 6, 29)(currentComposer, 0)
            SnackbarComposableLambda("mxid", {}, Modifier, 6, 27)(currentComposer, 0)
        }
        // Walks the view tree one level at a time: each step replaces a level with the children of
        // its ViewGroups, and ifEmpty { null } ends the sequence at the first level with no
        // children. single() fails if there is no TextView or more than one.
        val text = activity.findViewById<android.view.View>(android.R.id.content).let { root ->
            generateSequence(listOf(root)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<TextView>().single().text
        }
        assertEquals("x y 5", text)
    }
}
