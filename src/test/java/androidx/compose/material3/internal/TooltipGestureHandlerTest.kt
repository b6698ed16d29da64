/*
 * Drives tooltipGestureHandler through a hand-made AwaitPointerEventScope that hands it one
 * pointer change per event, taken from a channel the test fills. press() sends a down, holds for a
 * while, reads the tooltip's visibility, sends an up, waits briefly and reads visibility again. It
 * also reports whether the handler consumed the up. The fake's long-press timeout is 200 ms, so a
 * 500 ms hold passes it and a 10 ms hold does not.
 */
package androidx.compose.material3.internal

import androidx.compose.material3.TooltipStateImpl
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.ViewConfiguration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: the timeout's stack trace recovery looks for android.os.Build, which only the sandbox loads.
@RunWith(RobolectricTestRunner::class)
class TooltipGestureHandlerTest {
    /**
     * Only the members the handler calls are given bodies here.
     */
    private class Pointer(private val events: Channel<PointerInputChange>) : AwaitPointerEventScope {
        override val viewConfiguration = object : ViewConfiguration {
            // The threshold the handler reads; the hold lengths below are chosen on either side of
            // it.
            override val longPressTimeoutMillis = 200L
        }

        /**
         * Suspends until the test sends a change and wraps it as a one-change event, so the
         * handler sees events in exactly the order they are sent.
         */
        override suspend fun awaitPointerEvent(pass: PointerEventPass) = PointerEvent(listOf(events.receive()))

        /**
         * A timeout is rethrown as PointerEventTimeoutCancellationException with the same limit,
         * so the handler sees the pointer-input timeout type rather than the coroutines one.
         */
        override suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T = try {
            kotlinx.coroutines.withTimeout(timeMillis) { block() }
        } catch (e: TimeoutCancellationException) {
            throw PointerEventTimeoutCancellationException(timeMillis)
        }
    }

    /** Whether the tooltip shows while [type] is held for [holdMillis], and after it is released. */
    private fun press(type: PointerType, holdMillis: Long): List<Boolean> = runBlocking {
        // A fresh state per press keeps one run's visibility from leaking into the next.
        val state = TooltipStateImpl()
        // Unlimited capacity means send never suspends, so the test's timing depends only on its
        // own delays.
        val events = Channel<PointerInputChange>(Channel.UNLIMITED)
        val seen = mutableListOf<Boolean>()
        // Kept in a variable so its isConsumed flag can be read after the handler has seen it.
        val up = PointerInputChange(type, false)
        // coroutineScope returns only after the launched handler, and anything it starts in the
        // passed scope, has finished. The press therefore ends only when the handler does.
        coroutineScope {
            launch { tooltipGestureHandler(this@coroutineScope, state).invoke(Pointer(events)) }
            events.send(PointerInputChange(type, true))
            delay(holdMillis)
            seen += state.isVisible
            events.send(up)
            // Gives the handler 20 ms to process the release before visibility is read again.
            delay(20)
            seen += state.isVisible
        }
        // The result is shown while held, shown after release, and release consumed.
        seen + up.isConsumed
    }

    // Only a touch or stylus press held past the long-press timeout shows the tooltip, until its release,
    // which the handler takes.
    @Test
    fun longTouchShowsTheTooltipUntilReleased() {
        // A 500 ms hold exceeds the 200 ms timeout, so the tooltip shows and then hides, and the
        // up is consumed.
        assertEquals(listOf(true, false, true), press(PointerType.Touch, 500))
        assertEquals(listOf(true, false, true), press(PointerType.Stylus, 500))
        // A 10 ms hold ends before the 200 ms timeout, so nothing shows and the up is left alone.
        assertEquals(listOf(false, false, false), press(PointerType.Touch, 10))
        // A mouse gets nothing even when held past the timeout.
        assertEquals(listOf(false, false, false), press(PointerType.Mouse, 500))
    }
}
