package io.element.android.features.lockscreen.impl

import dev.zacsweers.metro.internal.Factory

class DefaultLockScreenEntryPoint {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            else -> error("no binding for ${deps.lastOrNull()}")
        }

        companion object {
            @JvmField val `INSTANCE$1` = MetroFactory("INSTANCE$1")
        }
    }
}
