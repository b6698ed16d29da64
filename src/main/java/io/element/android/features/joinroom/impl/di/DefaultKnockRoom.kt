/*
 * Maps a selector to a binding in a Metro factory: invoke takes the last argument that is not a
 * Provider and builds the matching object, spreading every argument, the selector included, into
 * its constructor. If all arguments are providers, the selector is null and invoke throws.
 */
package io.element.android.features.joinroom.impl.di

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.announcement.impl.store.DefaultAnnouncementStore
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource
import io.element.android.features.login.impl.qrcode.DefaultQrCodeLoginManager
import io.element.android.features.logout.impl.LogoutNode
import io.element.android.features.migration.impl.AppMigration
import io.element.android.features.space.impl.leave.LeaveSpacePresenter

class DefaultKnockRoom {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            // Selectors 1 and 14 both build a LeaveSpacePresenter.
            1 -> LeaveSpacePresenter(*deps)
            12 -> AccountProviderDataSource(*deps)
            13 -> DefaultQrCodeLoginManager(*deps)
            14 -> LeaveSpacePresenter(*deps)
            2 -> DefaultAnnouncementStore(*deps)
            // This case returns a further factory rather than a node.
            26 -> LogoutNode.MetroFactory(*deps)
            // Three selectors share one binding, each building an AppMigration.
            27, 28, 29 -> AppMigration(*deps)
            else -> error("no binding for $classId")
        }
    }
}
