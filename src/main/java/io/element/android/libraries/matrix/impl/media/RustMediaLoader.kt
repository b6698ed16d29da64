package io.element.android.libraries.matrix.impl.media

import io.element.android.libraries.matrix.api.media.MatrixMediaLoader
import io.element.android.libraries.matrix.api.media.MediaSource
import java.net.URI

/** Loads the homeserver's media, which the SDK serves at the url of its source. */
class RustMediaLoader : MatrixMediaLoader {
    override suspend fun loadMediaContent(source: MediaSource): Result<ByteArray> = runCatching { URI(source.url).toURL().readBytes() }
}
