package io.element.android.appnav.root

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.x.di.RulerTrackingMap

class RootNavStateFlowFactory {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            0 -> RulerTrackingMap(*deps)
            else -> error("no binding for $classId")
        }
    }
}
