/*
 * Implements PermalinkParser, and its MetroFactory builds one from its arguments. The selector is
 * the last argument that is not a Provider: 0 or false both yield a parser, and any other value
 * throws IllegalStateException.
 */
package io.element.android.libraries.matrix.impl.permalink

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.matrix.api.permalink.PermalinkParser

class DefaultPermalinkParser(vararg val deps: Any?) : PermalinkParser {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            // The selector goes into deps too, along with every Provider.
            0 -> DefaultPermalinkParser(*deps)
            false -> DefaultPermalinkParser(*deps)
            else -> error("no binding for $classId")
        }
    }
}
