/*
 * Wraps a dependency factory that picks what to build from the last argument that is not a
 * provider.
 */
package io.element.android.features.login.impl.login

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.rageshake.impl.preferences.DefaultRageshakePreferencesPresenter

class LoginHelper {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            // Tag 4 forwards every argument, providers and the tag itself, to the presenter. Any
            // other tag throws IllegalStateException.
            4 -> DefaultRageshakePreferencesPresenter(*deps)
            else -> error("no binding for $classId")
        }
    }
}
