/*
 * Supplies a factory that makes a new SDK version provider on each call when its selector is
 * INSTANCE, and throws for any other selector. The shared INSTANCE carries that selector.
 */
package io.element.android.services.toolbox.impl.sdk

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

class DefaultBuildVersionSdkIntProvider {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            "INSTANCE" -> DefaultBuildVersionSdkIntProvider()
            else -> error("no binding for $classId")
        }

        companion object {
            @JvmField val INSTANCE = MetroFactory("INSTANCE")
        }
    }
}
