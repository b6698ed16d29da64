package io.element.android.features.call.impl.utils

import dev.zacsweers.metro.internal.Factory

class DefaultCurrentCallService(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            "INSTANCE" -> DefaultCurrentCallService(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }

        companion object {
            @JvmField val INSTANCE = MetroFactory("INSTANCE")
        }
    }
}
