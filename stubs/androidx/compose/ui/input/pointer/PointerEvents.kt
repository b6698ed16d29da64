// Stand-in for Compose UI's pointer input (see androidx/compose/runtime/Composition.kt): a handler reads
// the pointer events given to its AwaitPointerEventScope. The stand-in's views feed no pointer events, so
// the scope is implemented by whoever drives a handler.
package androidx.compose.ui.input.pointer

import kotlinx.coroutines.CancellationException

enum class PointerEventPass { Initial, Main, Final }

enum class PointerType { Unknown, Touch, Mouse, Stylus, Eraser }

class PointerInputChange(val type: PointerType, val pressed: Boolean) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>)

class PointerEventTimeoutCancellationException(time: Long) : CancellationException("Timed out waiting for $time ms")

interface ViewConfiguration {
    val longPressTimeoutMillis: Long
}

interface AwaitPointerEventScope {
    val viewConfiguration: ViewConfiguration

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

    /** Runs [block]; past [timeMillis] it is cancelled with a PointerEventTimeoutCancellationException. */
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T
}
