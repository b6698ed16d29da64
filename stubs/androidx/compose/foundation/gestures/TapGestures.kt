// Stand-in for Compose foundation's press helpers (see androidx/compose/ui/input/pointer/PointerEvents.kt):
// they read pointer events until a pointer goes down, or until every pointer is up.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun AwaitPointerEventScope.awaitFirstDown(pass: PointerEventPass = PointerEventPass.Main): PointerInputChange {
    while (true) awaitPointerEvent(pass).changes.firstOrNull { it.pressed }?.let { return it }
}

/** The change that lifted the last pointer, or null when another handler consumed it (the press was taken). */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(pass: PointerEventPass = PointerEventPass.Main): PointerInputChange? {
    while (true) {
        val changes = awaitPointerEvent(pass).changes
        if (changes.any { it.isConsumed }) return null
        if (changes.none { it.pressed }) return changes.first()
    }
}
