package io.element.android.features.messages.impl.timeline.model.event

import io.element.android.libraries.matrix.api.media.MediaSource
import kotlin.time.Duration

/**
 * Content of a voice message in the timeline.
 */
data class TimelineItemVoiceContent(
    val mediaSource: MediaSource,
    val mimeType: String,
    val duration: Duration,
)
