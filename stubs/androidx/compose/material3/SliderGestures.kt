// Stand-in for the pointer gestures of Compose's slider and text field (see
// androidx/compose/ui/input/pointer/PointerEvents.kt): they read presses until cancelled. The stand-in has
// no track or text layout, so a tap only ends the slider's gesture and a drag only starts and stops.
package androidx.compose.material3

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun tapGesture(pointerInputScope: PointerInputScope, interactionSource: MutableInteractionSourceImpl, state: SliderState) {
    pointerInputScope.awaitPointerEventScope {
        while (true) {
            awaitFirstDown()
            if (waitForUpOrCancellation() != null) state.gestureEndAction()
        }
    }
}

internal suspend fun textDragGesture(pointerInputScope: PointerInputScope, observer: TextDragObserver, manager: TextFieldSelectionManager) {
    pointerInputScope.awaitPointerEventScope {
        while (true) {
            awaitFirstDown()
            observer.onStart()
            waitForUpOrCancellation()
            observer.onStop()
        }
    }
}
