package io.element.android.features.licenses.impl

import dev.zacsweers.metro.internal.Factory

class AssetLicensesProvider {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            else -> error("no binding for ${deps.lastOrNull()}")
        }
    }
}
