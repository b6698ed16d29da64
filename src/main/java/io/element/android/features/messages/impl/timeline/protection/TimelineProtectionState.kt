/*
 * Holds the current ProtectionState together with an event sink, and answers whether an event's
 * media should be hidden. RenderAll never hides anything. RenderOnly hides every event whose id is
 * not in its eventIds, so a null id is hidden unless eventIds holds null.
 */
package io.element.android.features.messages.impl.timeline.protection

import io.element.android.libraries.matrix.api.core.EventId

data class TimelineProtectionState(
    val protectionState: ProtectionState,
    val eventSink: (TimelineProtectionEvents) -> Unit,
) {
    fun hideMediaContent(eventId: EventId?): Boolean = when (protectionState) {
        is ProtectionState.RenderAll -> false
        is ProtectionState.RenderOnly -> protectionState.eventIds.contains(eventId).not()
    }
}
