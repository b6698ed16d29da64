package io.element.android.appnav.root

import dev.zacsweers.metro.internal.Factory
import io.element.android.x.di.RulerTrackingMap

class RootNavStateFlowFactory {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            0 -> RulerTrackingMap(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }
    }
}
