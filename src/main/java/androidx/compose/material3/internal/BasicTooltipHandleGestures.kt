package androidx.compose.material3.internal

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import androidx.core.view.`ViewKt$allViews$1`
import coil3.`RealImageLoader$execute$2`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Handles one touch or stylus press on a tooltip anchor. If the press outlasts the long-press
 * timeout, the long-press block for [state] is launched in [coroutineScope] and the handler
 * waits for the pointer to go up. The pressed flag is reset once the press is handled.
 */
@Suppress("UNCHECKED_CAST")
fun tooltipGestureHandler(
    coroutineScope: CoroutineScope,
    state: TooltipStateImpl,
): suspend AwaitPointerEventScope.() -> Unit = {
    val isPressed = MutableStateFlow(false)
    val longPressTimeout = viewConfiguration.longPressTimeoutMillis
    val pass = PointerEventPass.Initial
    val type = awaitFirstDown(pass = pass).type
    if (type == PointerType.Touch || type == PointerType.Stylus) {
        // The finally block clears the pressed flag on every exit, including cancellation. Presses
        // from other pointer types, such as a mouse, are ignored entirely.
        try {
            try {
                // If the block finishes before the long-press timeout (a quick release), no
                // exception is thrown and nothing is launched.
                withTimeout(
                    longPressTimeout,
                    `ViewKt$allViews$1`(pass, null, 5) as suspend AwaitPointerEventScope.() -> Any?
                )
            } catch (timeout: PointerEventTimeoutCancellationException) {
                // Held past the long-press timeout.
                coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = `RealImageLoader$execute$2`(isPressed, state, null, 4) as suspend CoroutineScope.() -> Unit
                )
                // The undispatched launch runs its block until its first suspension before this
                // wait starts. The up event is consumed here; on cancellation the result is null
                // and nothing is consumed.
                waitForUpOrCancellation(pass)?.consume()
            }
        } finally {
            // isPressed is created fresh for each gesture, so this reset only affects the flag
            // shared with that gesture's launched block.
            isPressed.value = false
        }
    }
}
