/*
 * Composes five TimePickerLambda58 variants in one activity, reads their texts in tree order, then
 * clicks the hour text, the search icon and the retry button. Clicks are recorded in the picker
 * state and in done. views() lists the tree depth-first with parents before children, so list
 * order follows on-screen nesting order. click() idles the main looper after each click, so
 * callbacks and recomposition have finished before the next lookup.
 */
package androidx.compose.material3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.vireowork.vireo.R
import io.element.android.libraries.designsystem.theme.components.ListSupportingTextDefaults
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimePickerLambda58Test {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Recursive pre-order walk; a non-ViewGroup contributes only itself.
     */
    private fun views(view: View = activity.findViewById<View>(android.R.id.content)!!): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Without idling, the click's effects would still be queued on the main looper when the next
     * assertion runs.
     */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Each constructor stores its values in the slots its variant reads back: the time part, the home top bar's
    // icon action, a failure with retry, and supporting texts (a null one shows nothing).
    @Test
    fun eachVariantRestartsItsComposableWithTheValuesItWasGiven() {
        // Its selection is the value read back after the hour text is clicked.
        val state = TimePickerState()
        val done = mutableListOf<String>()
        activity.setContent {
            // The hour 7 is expected to appear as "07".
            TimePickerLambda58(Modifier, 7, state, 1, TimePickerColors(), 0)(currentComposer, 0)
            TimePickerLambda58(R.drawable.ic_compound_check, "Search", { done += "search" }, Modifier, 6)(currentComposer, 0)
            TimePickerLambda58(IllegalStateException("Offline"), { done += "retry" }, Modifier, 0, 0, 7)(currentComposer, 0)
            TimePickerLambda58(AnnotatedString("Tip"), Modifier, ListSupportingTextDefaults.Padding.Default, 0, 0, 8)(currentComposer, 0)
            // A null supporting text must add no TextView, which is why four texts are expected
            // from five variants.
            TimePickerLambda58(null, Modifier, ListSupportingTextDefaults.Padding.Default, 0, 0, 9)(currentComposer, 0)
        }
        // The icon variant shows no text, so its description is the only way to find it.
        assertEquals(listOf("07", "Offline", "Retry", "Tip"), views().filterIsInstance<TextView>().map { it.text.toString() })
        click(views().filterIsInstance<TextView>().first())
        // The icon view itself carries the description; its parent is the view that takes the
        // click.
        click(views().single { it.contentDescription == "Search" }.parent as View)
        // Retry is the only Button among all five variants.
        click(views().filterIsInstance<Button>().single())
        // The hour click must have set selection to 1, followed by the search and retry callbacks
        // in click order.
        assertEquals(listOf(1, "search", "retry"), listOf(state.selection) + done)
    }
}
