package androidx.compose.material

import androidx.compose.ui.semantics.SemanticsConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test

class SnackbarSemanticsLambdaTest {
    private fun semantics(classId: Int, text: String, flag: Boolean) =
        SemanticsConfiguration().also { SnackbarSemanticsLambda(classId, text, flag)(it) }.values.mapKeys { it.key.name }

    // The pane is a live region only with the flag, and always has its title and Dismiss; the other block
    // spells its text out, letter by letter, only with the flag.
    @Test
    fun paneAndSpelledDescriptionFollowTheFlag() {
        assertEquals(listOf("LiveRegion", "PaneTitle", "Dismiss"), semantics(0, "Alert", true).keys.toList())
        assertEquals(listOf("PaneTitle", "Dismiss"), semantics(0, "Alert", false).keys.toList())
        assertEquals(mapOf("ContentDescription" to listOf("1, 2, 3")), semantics(1, "123", true))
        assertEquals(emptyMap<String, Any?>(), semantics(1, "123", false))
    }
}
