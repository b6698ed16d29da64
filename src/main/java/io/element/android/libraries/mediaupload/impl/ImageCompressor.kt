/*
 * ImageCompressor itself is empty, and its nested MetroFactory builds one of eight classes. The
 * last argument that is not a Provider picks the class, and every argument, the selector included,
 * goes to that constructor. An unknown selector throws IllegalStateException naming it, and so
 * does an absent one, which reads as null.
 */
package io.element.android.libraries.mediaupload.impl

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.LoggedInEventProcessor
import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.features.invite.impl.DefaultSeenInvitesStoreFactory
import io.element.android.features.location.impl.live.service.LiveLocationSharingCoordinator
import io.element.android.features.networkmonitor.impl.DefaultNetworkMonitor
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory
import io.element.android.libraries.pushproviders.unifiedpush.SharedPreferencesUnifiedPushStore
import io.element.android.libraries.pushstore.impl.DefaultUserPushStoreFactory

class ImageCompressor {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            // Selectors match by equality with Int literals, so 1L or "1" would fall through to
            // the error. The branches never overlap, so their order does not matter.
            1 -> DefaultElementCallEntryPoint(*deps)
            10 -> DefaultNetworkMonitor(*deps)
            15 -> LoggedInEventProcessor(*deps)
            17 -> DefaultSessionPreferencesStoreFactory(*deps)
            2 -> DefaultSeenInvitesStoreFactory(*deps)
            21 -> SharedPreferencesUnifiedPushStore(*deps)
            22 -> DefaultUserPushStoreFactory(*deps)
            4 -> LiveLocationSharingCoordinator(*deps)
            else -> error("no binding for $classId")
        }
    }
}
