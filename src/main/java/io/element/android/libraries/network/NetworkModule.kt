package io.element.android.libraries.network

import dev.zacsweers.metro.internal.Factory

class NetworkModule {
    class ProvidesHttpLoggingInterceptorMetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            else -> error("no binding for ${deps.lastOrNull()}")
        }

        companion object {
            @JvmField val INSTANCE = ProvidesHttpLoggingInterceptorMetroFactory("INSTANCE")
        }
    }
}
