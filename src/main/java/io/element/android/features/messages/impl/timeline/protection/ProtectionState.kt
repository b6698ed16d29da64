package io.element.android.features.messages.impl.timeline.protection

import io.element.android.libraries.matrix.api.core.EventId

/**
 * Which timeline media is rendered: all of it, or only the events in eventIds.
 */
sealed interface ProtectionState {
    data object RenderAll : ProtectionState
    data class RenderOnly(val eventIds: Set<EventId>) : ProtectionState
}
