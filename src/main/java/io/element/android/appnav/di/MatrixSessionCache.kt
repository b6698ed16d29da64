package io.element.android.appnav.di

import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.matrix.api.MatrixClientProvider
import io.element.android.libraries.pushproviders.unifiedpush.DefaultUnregisterUnifiedPushUseCase

class MatrixSessionCache(vararg val deps: Any?) : MatrixClientProvider {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            0 -> MatrixSessionCache(*deps)
            11 -> DefaultUnregisterUnifiedPushUseCase(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }
    }
}
