// Stand-in for an R8-merged lambda holder under Compose's saveable package (see androidx/compose/runtime/Composition.kt);
// classId 6 is the voice overlay's "use text" action.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.MutableState
import io.element.android.libraries.textcomposer.model.TextEditorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Puts the transcript in [text] into the editor, then drops the recording, closes the overlay and focuses the editor. */
class `RememberSaveableKt$$ExternalSyntheticLambda2`(
    private val scope: CoroutineScope,
    private val editor: TextEditorState,
    private val onDeleteVoiceMessage: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onFocusEditor: () -> Unit,
    private val text: MutableState<String>,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            editor.markdown = text.value
            onDeleteVoiceMessage()
            onDismiss()
            onFocusEditor()
        }
    }
}
