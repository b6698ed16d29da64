package io.element.android.features.login.impl.login

import dev.zacsweers.metro.internal.Factory
import io.element.android.features.rageshake.impl.preferences.DefaultRageshakePreferencesPresenter

class LoginHelper {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            4 -> DefaultRageshakePreferencesPresenter(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }
    }
}
