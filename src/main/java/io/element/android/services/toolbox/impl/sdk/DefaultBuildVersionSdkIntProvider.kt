package io.element.android.services.toolbox.impl.sdk

import dev.zacsweers.metro.internal.Factory

class DefaultBuildVersionSdkIntProvider {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            else -> error("no binding for ${deps.lastOrNull()}")
        }

        companion object {
            @JvmField val INSTANCE = MetroFactory("INSTANCE")
        }
    }
}
