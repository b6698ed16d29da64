/*
 * Applies accessibility semantics to a node. classId 0 marks a dismissible pane titled by text;
 * any other id sets a content description built from text's characters. Both cases depend on flag.
 */
package androidx.compose.material

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setContentDescription
import androidx.compose.ui.semantics.setLiveRegion_hR3wRGc
import androidx.compose.ui.semantics.setPaneTitle

/**
 * Semantics block selected by [classId]: snackbar pane semantics, or a content
 * description built from the characters of [text].
 */
class SnackbarSemanticsLambda(
    val classId: Int,
    val text: String,
    val flag: Boolean,
): Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (classId) {
            0 -> {
                // flag only adds the live region here; the pane title and dismiss action are set
                // regardless.
                if (flag) {
                    setLiveRegion_hR3wRGc(semantics, 0)
                }
                setPaneTitle(semantics, text)
                semantics[SemanticsActions.Dismiss] =
                    AccessibilityAction<() -> Boolean>(
                        label = null,
                        action = `TextKt$$ExternalSyntheticLambda3`(10),
                    )
            }

            else -> if (flag) {
                // joinToString separates with ", " by default, so "ok" becomes "o, k". When flag
                // is false nothing is set.
                setContentDescription(semantics, text.toList().joinToString())
            }
        }
    }
}
