/*
 * One MetroFactory builds three types, chosen by its last argument that is not a provider: 0 gives
 * the session cache, 10 the push history service and 11 the UnifiedPush unregister use case. Any
 * other value throws.
 */
package io.element.android.appnav.di

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.matrix.api.MatrixClientProvider
import io.element.android.libraries.push.impl.DefaultPushHistoryService
import io.element.android.libraries.push.impl.impl.PushDatabaseImpl
import io.element.android.libraries.pushproviders.unifiedpush.DefaultUnregisterUnifiedPushUseCase
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock

class MatrixSessionCache(vararg val deps: Any?) : MatrixClientProvider {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            0 -> MatrixSessionCache(*deps)
            // Only this branch unwraps providers itself, by invoking deps[1] and deps[2] and
            // casting their results.
            10 -> DefaultPushHistoryService((deps[1] as Provider<*>).invoke() as PushDatabaseImpl, (deps[2] as Provider<*>).invoke() as DefaultSystemClock)
            11 -> DefaultUnregisterUnifiedPushUseCase(*deps)
            else -> error("no binding for $classId")
        }
    }
}
