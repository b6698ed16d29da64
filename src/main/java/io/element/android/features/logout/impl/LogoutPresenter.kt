package io.element.android.features.logout.impl

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.root.RootPresenter

class LogoutPresenter {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            2 -> RootPresenter(*deps)
            else -> error("no binding for $classId")
        }
    }
}
