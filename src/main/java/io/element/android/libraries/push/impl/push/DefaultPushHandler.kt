package io.element.android.libraries.push.impl.push

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.call.impl.ui.CallScreenPresenter

class DefaultPushHandler(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the settings root's presenter (10).
        override fun invoke(): Any = if (deps.lastOrNull { it !is Provider<*> } == 10) CallScreenPresenter() else DefaultPushHandler(*deps)
    }
}
