package io.element.android.libraries.androidutils.json

import dev.zacsweers.metro.internal.Factory

class DefaultJsonProvider(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            "INSTANCE" -> DefaultJsonProvider(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }

        companion object {
            @JvmField val INSTANCE = MetroFactory("INSTANCE")
        }
    }
}
