package io.element.android.features.logout.impl

import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.root.RootPresenter

class LogoutPresenter {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            2 -> RootPresenter(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }
    }
}
