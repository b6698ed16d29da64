package io.element.android.features.lockscreen.impl

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

class DefaultLockScreenService(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            0 -> DefaultLockScreenService(*deps)
            else -> error("no binding for $classId")
        }
    }
}
