package io.element.android.libraries.mediaviewer.impl.datasource

import io.element.android.libraries.matrix.api.room.BaseRoom
import io.element.android.libraries.matrix.api.timeline.Timeline

/** The media of [room]'s timeline, read through [timeline] while it is open. */
class TimelineMediaGalleryDataSource(val room: BaseRoom) {
    var timeline: Timeline? = null
}
