package io.element.android.appnav.di

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.matrix.api.MatrixClientProvider
import io.element.android.libraries.pushproviders.unifiedpush.DefaultUnregisterUnifiedPushUseCase

class MatrixSessionCache(vararg val deps: Any?) : MatrixClientProvider {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            0 -> MatrixSessionCache(*deps)
            11 -> DefaultUnregisterUnifiedPushUseCase(*deps)
            else -> error("no binding for $classId")
        }
    }
}
