package io.element.android.libraries.push.impl.troubleshoot

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService

class PushProvidersTest {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            1 -> DefaultFeatureFlagService(*deps)
            else -> error("no binding for $classId")
        }
    }
}
