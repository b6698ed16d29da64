/*
 * Keeps the items whose time, as given by AvatarsKt$$ExternalSyntheticLambda0 with id 4, is
 * strictly later than the clock's reading.
 */
package kotlinx.coroutines.flow

import io.element.android.libraries.matrix.ui.safety.`AvatarsKt$$ExternalSyntheticLambda0`
import io.element.android.libraries.roomselect.impl.`RoomSelectNode$View$1$1`

object `ChannelFlow$collect$2` {
    /** The items still live at the clock's time. */
    fun `_access$invokeSuspend$filterLive`(items: List<Any?>, clock: `RoomSelectNode$View$1$1`): List<Any?> {
        // The clock is read once, so every item is judged against one instant, and an equal time
        // drops.
        val live = `FlowKt__DelayKt$$ExternalSyntheticLambda1`(clock.invoke(), 10)
        return items.filter { live(`AvatarsKt$$ExternalSyntheticLambda0`(4)(it)) }
    }
}
