/*
 * VideoCompressor holds nothing. Its MetroFactory builds one of five classes, chosen by the last
 * non-Provider argument, and throws IllegalStateException for any other selector.
 */
package io.element.android.libraries.mediaupload.impl

import android.content.Context
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.libraries.push.impl.impl.PushDatabaseImpl
import io.element.android.libraries.push.impl.push.DefaultFetchPushForegroundServiceManager
import io.element.android.libraries.sessionstorage.impl.SessionDatabase
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService

class VideoCompressor {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            // Only selector 11 unwraps an argument. The first argument must be a Provider yielding
            // a Context, or a ClassCastException follows, and every other argument is dropped.
            11 -> DefaultPreferencesDataStoreFactory((deps[0] as Provider<*>).invoke() as Context)
            13 -> PushDatabaseImpl(*deps)
            14 -> DefaultFetchPushForegroundServiceManager(*deps)
            18 -> SessionDatabase(*deps)
            22 -> DefaultAppForegroundStateService(*deps)
            else -> error("no binding for $classId")
        }
    }
}
