package androidx.compose.foundation.gestures

import androidx.compose.ui.unit.Velocity
import io.element.android.libraries.roomselect.impl.`RoomSelectNode$View$1$1`
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ScrollingLogicDoFlingAnimation2Test {
    private fun velocity(x: Float, y: Float) = Velocity.`copy_OhffZ5M$default`(0L, x, y, 0)

    // The fling takes the scrolling axis's velocity in the scrollable's direction, and the leftover goes
    // back on that axis in the caller's direction; the other axis keeps what the ref held.
    @Test
    fun flingKeepsTheLeftoverOnTheScrollingAxis() = runBlocking {
        val flung = ArrayList<Float>()
        val halves = object : FlingBehavior {
            override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
                flung += initialVelocity
                return initialVelocity / 2
            }
        }
        val nested = `ScrollingLogic$nestedScrollScope$1` { it }
        val ref = Ref.LongRef().apply { element = velocity(7f, 9f) }
        ScrollingLogicDoFlingAnimation2.flingWithScope(ScrollingLogic(Orientation.Horizontal, halves, true), ref, velocity(100f, 50f), nested)
        assertEquals(velocity(50f, 9f), ref.element)
        ScrollingLogicDoFlingAnimation2.flingWithScope(ScrollingLogic(Orientation.Vertical, halves, false), ref, velocity(100f, 40f), nested)
        assertEquals(velocity(50f, 20f), ref.element)
        assertEquals(listOf(-100f, 40f), flung)
    }

    // Each item is sent away at its time, the live rest sent on; with none left the updates stop.
    @Test
    fun updatesDropEachItemAtItsTimeThenStop() = runBlocking {
        // The times the clock gives, one per reading: each round reads it before waiting and after.
        val times = listOf(0L, 60L, 60L, 120L, 120L).iterator()
        val clock = `RoomSelectNode$View$1$1` { times.next() }
        val jobRef = Ref.ObjectRef<Job?>()
        val sent = produce<List<Any?>> {
            ScrollingLogicDoFlingAnimation2.scheduleNextUpdate(clock, listOf(100L, 50L), this, jobRef)
        }.toList()
        assertEquals(listOf(listOf<Any?>(100L), emptyList<Any?>()), sent)
    }
}
