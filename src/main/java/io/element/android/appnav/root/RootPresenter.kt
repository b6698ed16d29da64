package io.element.android.appnav.root

import dev.zacsweers.metro.internal.Factory
import io.element.android.features.login.impl.classic.DefaultElementClassicConnection
import io.element.android.features.poll.impl.create.CreatePollPresenter

class RootPresenter {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            6 -> CreatePollPresenter(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }
    }
}
