/*
 * Reads wall-clock time in milliseconds since the Unix epoch, and supplies a factory whose shared
 * INSTANCE builds a new clock on each call.
 */
package io.element.android.services.toolbox.impl.systemclock

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

class DefaultSystemClock(vararg val deps: Any?) {
    /**
     * Follows System.currentTimeMillis, so the value can jump when the device clock is changed.
     */
    fun epochMillis(): Long = System.currentTimeMillis()

    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            "INSTANCE" -> DefaultSystemClock()
            else -> error("no binding for $classId")
        }

        companion object {
            @JvmField val INSTANCE = MetroFactory("INSTANCE")
        }
    }
}
