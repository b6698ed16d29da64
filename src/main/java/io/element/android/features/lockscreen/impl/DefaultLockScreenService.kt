package io.element.android.features.lockscreen.impl

import dev.zacsweers.metro.internal.Factory

class DefaultLockScreenService(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            0 -> DefaultLockScreenService(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }
    }
}
