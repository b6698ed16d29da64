/*
 * Supplies a factory that picks its binding from the last argument that is not a provider. A
 * selector of 2 builds the work manager scheduler and 3 builds the cold start watcher, each
 * receiving every argument; anything else, null included, throws.
 */
package io.element.android.services.analytics.impl

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.workmanager.impl.DefaultWorkManagerScheduler
import io.element.android.services.analytics.impl.watchers.DefaultAnalyticsColdStartWatcher

class DefaultScreenTracker {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            2 -> DefaultWorkManagerScheduler(*deps)
            3 -> DefaultAnalyticsColdStartWatcher(*deps)
            else -> error("no binding for $classId")
        }
    }
}
