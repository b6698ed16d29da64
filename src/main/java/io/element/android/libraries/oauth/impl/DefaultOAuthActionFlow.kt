package io.element.android.libraries.oauth.impl

import dev.zacsweers.metro.internal.Factory

class DefaultOAuthActionFlow(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            "INSTANCE" -> DefaultOAuthActionFlow(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }

        companion object {
            @JvmField val INSTANCE = MetroFactory("INSTANCE")
        }
    }
}
