package io.element.android.features.rageshake.impl.reporter

import dev.zacsweers.metro.internal.Factory

class DefaultBugReporter(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = DefaultBugReporter(*deps)
    }
}
