/*
 * Registers two frame waiters on AndroidUiFrameClock from coroutines running on an
 * AndroidUiDispatcher over the main choreographer, cancels one of them, then advances the main
 * looper so a frame runs. Only the waiter that was not cancelled may record anything.
 */
package app.cash.molecule

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart.UNDISPATCHED
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AndroidUiFrameClockTest {
    // Waiters on the dispatcher are queued on it, not on the choreographer: a cancelled one must leave that queue.
    @Test
    fun cancelledWaiterOnTheDispatcherMissesTheFrame() {
        val choreographer = Choreographer.getInstance()
        // Same choreographer as the clock, so waiters launched here are on the dispatcher the
        // clock shares.
        val scope = CoroutineScope(AndroidUiDispatcher(choreographer, Handler(Looper.getMainLooper())))
        val clock = AndroidUiFrameClock(choreographer)
        val frames = mutableListOf<String>()
        // UNDISPATCHED runs the body up to withFrameNanos at once, so the waiter is registered
        // before cancel() is called.
        val cancelled = scope.launch(start = UNDISPATCHED) { clock.withFrameNanos { frames += "cancelled" } }
        // The label records that the surviving waiter also received a positive frame time.
        scope.launch(start = UNDISPATCHED) { frames += if (clock.withFrameNanos { it } > 0) "kept" else "no frame time" }
        cancelled.cancel()
        // 50 ms of looper time is enough for the choreographer to deliver at least one frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(listOf("kept"), frames)
    }
}
