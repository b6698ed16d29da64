package io.element.android.features.messages.impl.timeline.protection

import io.element.android.libraries.matrix.api.core.EventId

/**
 * Events the timeline's media views send to the protection presenter.
 */
sealed interface TimelineProtectionEvents {
    /** Show the hidden media of this event. */
    data class ShowContent(val eventId: EventId?) : TimelineProtectionEvents
}
