/*
 * Two pointer-input handlers, each running one gesture routine inside coroutineScope, so invoke
 * returns only after that routine's child coroutines finish, and cancelling the handler cancels
 * them too. One handles a slider tap with an interaction source and slider state; the other
 * handles a text drag with an observer and selection manager.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

internal class SliderTapModifier(
    private val interactionSource: MutableInteractionSourceImpl,
    private val state: SliderState
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        coroutineScope {
            // Inside coroutineScope, this is the CoroutineScope, so this@invoke is needed to pass
            // the receiving PointerInputScope.
            tapGesture(
                pointerInputScope = this@invoke,
                interactionSource = interactionSource,
                state = state
            )
        }
    }
}
internal class SliderTextDragModifier(
    private val observer: TextDragObserver,
    private val manager: TextFieldSelectionManager
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        coroutineScope {
            textDragGesture(this@invoke, observer, manager)
        }
    }
}
