/*
 * Selects a binding in a Metro factory: invoke reads the last non-Provider argument as a selector,
 * constructs the matching type with all arguments spread in, and throws for any other value, null
 * included.
 */
package io.element.android.features.licenses.impl

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.analytics.impl.AnalyticsOptInPresenter
import io.element.android.features.lockscreen.impl.storage.PreferencesLockScreenStore
import io.element.android.features.migration.impl.AppMigration
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsPresenter
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporterUrlProvider
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.features.space.impl.leave.LeaveSpacePresenter
import io.sentry.RequestDetails
import io.sentry.Scope

class AssetLicensesProvider {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            1 -> AnalyticsOptInPresenter(*deps)
            10 -> PreferencesLockScreenStore(*deps)
            // Selectors 12 and 15 build types from the Sentry library rather than from this app.
            12 -> Scope.SessionPair(*deps)
            13 -> AnalyticsSettingsPresenter(*deps)
            14 -> LeaveSpacePresenter(*deps)
            15 -> RequestDetails(*deps)
            17 -> SignedOutPresenter(*deps)
            // Five selectors share one binding; each call constructs a new AppMigration.
            22, 23, 24, 25, 26 -> AppMigration(*deps)
            29 -> DefaultBugReporterUrlProvider(*deps)
            else -> error("no binding for $classId")
        }
    }
}
