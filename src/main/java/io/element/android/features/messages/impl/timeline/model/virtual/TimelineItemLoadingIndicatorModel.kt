/*
 * Timeline virtual item that marks where a loading indicator sits in the timeline. It records the
 * pagination direction and a timestamp, and is tagged with a fixed type string.
 */
package io.element.android.features.messages.impl.timeline.model.virtual

import io.element.android.libraries.matrix.api.timeline.Timeline

data class TimelineItemLoadingIndicatorModel(
    val direction: Timeline.PaginationDirection,
    val timestamp: Long,
) : TimelineItemVirtualModel {
    override val type = "TimelineItemLoadingIndicatorModel"
}
