package io.element.android.features.messages.impl.timeline.model

/** An item of a room's timeline. */
sealed interface TimelineItem {
    /** A message or other event, by its id. */
    data class Event(val eventId: String) : TimelineItem

    /** A row the timeline adds itself, such as a day separator. */
    class Virtual : TimelineItem
}
