package io.element.android.features.ftue.impl.state

import dev.zacsweers.metro.internal.Factory

class DefaultFtueService {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            else -> error("no binding for ${deps.lastOrNull()}")
        }
    }
}
