/*
 * RetrofitFactory keeps its constructor arguments, and create passes the factory itself and a base
 * URL to a Retrofit constructor. Its MetroFactory builds one of seven classes, chosen by the last
 * argument that is not a Provider, and passes every argument along. Selector 0 gives a
 * RetrofitFactory, and unmatched selectors throw IllegalStateException.
 */
package io.element.android.libraries.network

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.dateformatter.impl.DefaultDurationFormatter
import io.element.android.libraries.dateformatter.impl.LocalDateTimeProvider
import io.element.android.libraries.network.interceptors.DynamicHttpLoggingInterceptor
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.push.impl.push.DefaultOnNotifiableEventReceived
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import retrofit2.Retrofit

class RetrofitFactory(vararg val deps: Any?) {
    /** A Retrofit client for the given server. */
    fun create(baseUrl: String): Retrofit = Retrofit(this, baseUrl)

    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            // Because the selector travels in deps, a RetrofitFactory built here holds the 0 among
            // its stored arguments.
            0 -> RetrofitFactory(*deps)
            10 -> DefaultDurationFormatter(*deps)
            11 -> LocalDateTimeProvider(*deps)
            22 -> DynamicHttpLoggingInterceptor(*deps)
            23 -> DefaultAppPreferencesStore(*deps)
            25 -> DefaultOnNotifiableEventReceived(*deps)
            29 -> DatabaseSessionStore(*deps)
            else -> error("no binding for $classId")
        }
    }
}
