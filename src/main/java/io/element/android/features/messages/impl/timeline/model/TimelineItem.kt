package io.element.android.features.messages.impl.timeline.model


sealed interface TimelineItem {
    /** A row the timeline adds itself, such as a day separator. */
    class Virtual : TimelineItem
}
