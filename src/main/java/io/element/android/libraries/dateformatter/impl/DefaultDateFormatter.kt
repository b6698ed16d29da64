/*
 * Declares a factory that ignores any tag and builds a new RustMatrixAuthenticationService from
 * all its arguments on every invoke.
 */
package io.element.android.libraries.dateformatter.impl

import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService

class DefaultDateFormatter {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = RustMatrixAuthenticationService(*deps)
    }
}
