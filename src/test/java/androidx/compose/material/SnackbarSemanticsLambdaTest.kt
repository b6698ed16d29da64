package androidx.compose.material

import androidx.compose.runtime.Node
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import org.junit.Assert.assertEquals
import org.junit.Test

class SnackbarSemanticsLambdaTest {
    private fun semantics(classId: Int, text: String, flag: Boolean): List<Any?> {
        val receiver = SemanticsPropertyReceiver(Node("Box")).also { SnackbarSemanticsLambda(classId, text, flag)(it) }
        return receiver.values.keys.map { it.name } + receiver.node.contentDescription
    }

    // The pane is a live region only with the flag, and always has its title and Dismiss; the other block
    // spells its text out, letter by letter, only with the flag.
    @Test
    fun paneAndSpelledDescriptionFollowTheFlag() {
        assertEquals(listOf("LiveRegion", "PaneTitle", "Dismiss", null), semantics(0, "Alert", true))
        assertEquals(listOf("PaneTitle", "Dismiss", null), semantics(0, "Alert", false))
        assertEquals(listOf("1, 2, 3"), semantics(1, "123", true))
        assertEquals(listOf(null), semantics(1, "123", false))
    }
}
