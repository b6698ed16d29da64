/*
 * Its ProvidesHttpLoggingInterceptorMetroFactory has no branch but else, so every invoke throws
 * IllegalStateException naming the selector.
 */
package io.element.android.libraries.network

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

class NetworkModule {
    class ProvidesHttpLoggingInterceptorMetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            else -> error("no binding for $classId")
        }

        companion object {
            /**
             * The shared instance's selector is the string "INSTANCE", which appears in the error
             * message.
             */
            @JvmField val INSTANCE = ProvidesHttpLoggingInterceptorMetroFactory("INSTANCE")
        }
    }
}
