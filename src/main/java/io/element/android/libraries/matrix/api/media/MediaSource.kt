package io.element.android.libraries.matrix.api.media

/**
 * Where a piece of media is, as its mxc:// url.
 */
data class MediaSource(
    val url: String,
)
