/*
 * Two suspend helpers. One runs a fling along the scrolling axis and writes the velocity it did
 * not use back through a shared Ref. The other waits for the earliest computed time among its
 * items and sends a filtered list through a ProducerScope. It then launches itself again, with the
 * previous job kept in a shared Ref so it can be cancelled.
 */
package androidx.compose.foundation.gestures

import androidx.compose.material3.`SheetState$anchoredDrag$2$scrollScope$1`
import androidx.compose.ui.unit.Velocity

import io.element.android.libraries.matrix.ui.safety.`AvatarsKt$$ExternalSyntheticLambda0`
import io.element.android.libraries.roomselect.impl.`RoomSelectNode$View$1$1`

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.`FlowKt__DelayKt$$ExternalSyntheticLambda1`
import kotlinx.coroutines.flow.`ChannelFlow$collect$2`
import kotlinx.coroutines.launch

object ScrollingLogicDoFlingAnimation2 {

    /**
     * Flings with the [available] velocity and stores the velocity the fling did not consume
     * on the scrolling axis into [longRef].
     */
    suspend fun flingWithScope(
        scrollingLogic: ScrollingLogic,
        longRef: Ref.LongRef,
        available: Long,
        nestedScrollScope: `ScrollingLogic$nestedScrollScope$1`,
    ) {
        val flingScope = `SheetState$anchoredDrag$2$scrollScope$1`(2, scrollingLogic, nestedScrollScope)
        val flingBehavior = scrollingLogic.flingBehavior
        // Read before the fling, so the off-axis component written back later is the value held
        // before performFling ran.
        val current = longRef.element
        val orientation = scrollingLogic.orientation
        val orientation2 = Orientation.Horizontal
        // Uses one component of the velocity, chosen by orientation. For example, a horizontal
        // scroll with Velocity(300, -50) flings with 300.
        val axisVelocity = if (orientation == orientation2) Velocity.getX_impl(available) else Velocity.getY_impl(available)
        val initialVelocity = scrollingLogic.reverseIfNeeded(axisVelocity)
        val remaining = with(flingBehavior) { flingScope.performFling(initialVelocity) }
        val reversed = scrollingLogic.reverseIfNeeded(remaining)
        if (scrollingLogic.orientation == orientation2) {
            // The $default call with mask 2 replaces only x. The y component is taken from
            // current.
            longRef.element = Velocity.`copy_OhffZ5M$default`(current, reversed, 0.0f, 2)
        } else {
            // Here mask 1 keeps x from current and replaces only y.
            longRef.element = Velocity.`copy_OhffZ5M$default`(current, 0.0f, reversed, 1)
        }
    }

    /**
     * Waits until the earliest upcoming time among [items], sends the items that are still live,
     * then replaces the previously scheduled update with a new one for those items.
     */
    suspend fun scheduleNextUpdate(
        clock: `RoomSelectNode$View$1$1`,
        items: List<Any?>,
        scope: ProducerScope<List<Any?>>,
        jobRef: Ref.ObjectRef<Job?>,
    ) {
        val now = clock.invoke()
        val next = items.asSequence()
            .map(`AvatarsKt$$ExternalSyntheticLambda0`(4))
            .filter(`FlowKt__DelayKt$$ExternalSyntheticLambda1`(now, 10))
            .minOrNull() ?: return
        val wait = next - now
        // A time already in the past gives a negative wait, which is clamped to zero.
        delay(if (wait < 0L) 0L else wait)
        val liveItems = `ChannelFlow$collect$2`.`_access$invokeSuspend$filterLive`(items, clock)
        scope.send(liveItems)
        jobRef.element?.cancel(null)
        // The next round starts from liveItems, the same list just sent.
        jobRef.element = scope.launch { scheduleNextUpdate(clock, liveItems, scope, jobRef) }
    }
}
