/*
 * Nests a factory that exposes two providers, read from its arguments by position, and an invoke
 * keyed on its last non-provider argument.
 */
package io.element.android.features.poll.impl.data

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

class PollRepository {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        val room: Provider<*> get() = dep(0) as Provider<*>
        val defaultTimelineProvider: Provider<*> get() = dep(1) as Provider<*>
        /**
         * A leading Int shifts positions by one: with (2, roomProvider, timelineProvider), dep(0)
         * reads deps[1].
         */
        private fun dep(i: Int) = deps[if (deps.size > 2 && deps[0] is Int) i + 1 else i]
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            else -> error("no binding for $classId")
        }
    }
}
