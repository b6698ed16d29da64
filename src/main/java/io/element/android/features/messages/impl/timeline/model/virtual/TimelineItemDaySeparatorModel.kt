/*
 * Timeline virtual item that carries an already formatted date string for a day separator and is
 * tagged with a fixed type string.
 */
package io.element.android.features.messages.impl.timeline.model.virtual

data class TimelineItemDaySeparatorModel(
    val formattedDate: String,
) : TimelineItemVirtualModel {
    override val type = "TimelineItemDaySeparatorModel"
}
