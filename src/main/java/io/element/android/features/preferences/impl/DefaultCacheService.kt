package io.element.android.features.preferences.impl

import dev.zacsweers.metro.internal.Factory

class DefaultCacheService(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            "INSTANCE" -> DefaultCacheService(*deps)
            "INSTANCE$1" -> DefaultPreferencesEntryPoint(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }

        companion object {
            @JvmField val INSTANCE = MetroFactory("INSTANCE")
            @JvmField val `INSTANCE$1` = MetroFactory("INSTANCE$1")
        }
    }
}
