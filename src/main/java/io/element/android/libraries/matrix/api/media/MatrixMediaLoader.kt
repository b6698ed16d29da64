package io.element.android.libraries.matrix.api.media

/**
 * Loads media of the homeserver.
 */
interface MatrixMediaLoader {
    /**
     * Returns the media's bytes, or a failure when they can't be had.
     */
    suspend fun loadMediaContent(source: MediaSource): Result<ByteArray>
}
