/*
 * Maps a class id to a binding. MetroFactory takes the last argument that is not a Provider as the
 * id and builds the matching class, passing on every argument, the id included. With no such
 * argument the id is null and invoke fails with "no binding for null". Ids are compared by
 * equality, so a Long 13 matches no arm.
 */
package io.element.android.features.reportroom.impl

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.sentry.Scope
import io.element.android.features.preferences.impl.notifications.DefaultSystemNotificationsEnabledProvider
import io.element.android.features.rageshake.impl.DefaultRageshakeFeatureAvailability
import io.element.android.features.rageshake.impl.crash.PreferencesCrashDataStore
import io.element.android.features.share.impl.DefaultShareIntentHandler
import io.element.android.features.space.impl.leave.LeaveSpacePresenter
import io.element.android.libraries.cachestore.impl.DatabaseCacheStore
import io.element.android.libraries.dateformatter.impl.DateFormatters
import io.element.android.libraries.deeplink.impl.DefaultDeepLinkCreator
import io.element.android.libraries.deeplink.impl.DefaultDeeplinkParser

class DefaultReportRoom {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            // The room's membership observer, which the room flow holds as a Scope.SessionPair.
            0 -> Scope.SessionPair(*deps)
            13 -> DefaultShareIntentHandler(*deps)
            17 -> LeaveSpacePresenter(*deps)
            18 -> DatabaseCacheStore(*deps)
            19 -> DateFormatters(*deps)
            20 -> DefaultDeepLinkCreator(*deps)
            21 -> DefaultDeeplinkParser(*deps)
            // Ids 21 and 27 both build a DefaultDeeplinkParser from the same arguments.
            27 -> DefaultDeeplinkParser(*deps)
            3 -> DefaultSystemNotificationsEnabledProvider(*deps)
            // Id 6 ignores the arguments and builds the availability check with none.
            6 -> DefaultRageshakeFeatureAvailability()
            7 -> PreferencesCrashDataStore(*deps)
            else -> error("no binding for $classId")
        }
    }
}
