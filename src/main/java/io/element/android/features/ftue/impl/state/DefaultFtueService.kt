package io.element.android.features.ftue.impl.state

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import retrofit2.Retrofit

class DefaultFtueService {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            // The analytics room-list watcher, which the logged-in flow holds as a Retrofit.
            0 -> Retrofit(*deps)
            else -> error("no binding for $classId")
        }
    }
}
