package io.element.android.appnav.root

import dev.zacsweers.metro.internal.Factory

class RootNavStateFlowFactory {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            else -> error("no binding for ${deps.lastOrNull()}")
        }
    }
}
