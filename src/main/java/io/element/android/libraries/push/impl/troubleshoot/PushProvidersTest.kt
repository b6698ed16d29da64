package io.element.android.libraries.push.impl.troubleshoot

import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService

class PushProvidersTest {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            1 -> DefaultFeatureFlagService(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }
    }
}
