package io.element.android.features.enterprise.impl

import dev.zacsweers.metro.internal.Factory

class DefaultEnterpriseService(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            "INSTANCE" -> DefaultEnterpriseService(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }

        companion object {
            @JvmField val INSTANCE = MetroFactory("INSTANCE")
        }
    }
}
