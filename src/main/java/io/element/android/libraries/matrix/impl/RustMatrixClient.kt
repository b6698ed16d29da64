package io.element.android.libraries.matrix.impl

import io.element.android.libraries.matrix.api.media.MatrixMediaLoader

/**
 * The logged-in session's client.
 */
class RustMatrixClient(
    val matrixMediaLoader: MatrixMediaLoader,
)
