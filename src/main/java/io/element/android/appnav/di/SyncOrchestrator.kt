/*
 * Four providers held by position for MetroFactory, plus a Factory interface whose Impl only keeps
 * its arguments.
 */
package io.element.android.appnav.di

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

class SyncOrchestrator {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
    /**
     * Written with its full package because the nested Factory interface above hides Metro's
     * Factory inside this class.
     */
    class MetroFactory(vararg val deps: Any?) : dev.zacsweers.metro.internal.Factory<Any> {
        val appForegroundStateService: Provider<*> get() = dep(0) as Provider<*>
        val networkMonitor: Provider<*> get() = dep(1) as Provider<*>
        val dispatchers: Provider<*> get() = dep(2) as Provider<*>
        val analyticsService: Provider<*> get() = dep(3) as Provider<*>
        /**
         * With five arguments and an Int first, dep(0) reads deps[1].
         */
        private fun dep(i: Int) = deps[if (deps.size > 4 && deps[0] is Int) i + 1 else i]
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            else -> error("no binding for $classId")
        }
    }
}
