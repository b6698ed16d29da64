package io.element.android.features.messages.impl.timeline.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.features.messages.impl.timeline.TimelineRoomInfo
import io.element.android.features.messages.impl.timeline.model.TimelineItem

object CallMenuItemKt {
    /** A row the timeline adds itself: it holds no event, so it shows as an empty row. */
    fun TimelineItemVirtualRow(virtual: TimelineItem.Virtual, timelineRoomInfo: TimelineRoomInfo, eventSink: Function1<*, *>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Box(modifier)
}
