package io.element.android.libraries.matrix.impl.permalink

import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.matrix.api.permalink.PermalinkParser

class DefaultPermalinkParser(vararg val deps: Any?) : PermalinkParser {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            0 -> DefaultPermalinkParser(*deps)
            false -> DefaultPermalinkParser(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }
    }
}
