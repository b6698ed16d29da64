package io.element.android.x.oidc

import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.network.useragent.DefaultUserAgentProvider
import io.element.android.libraries.push.impl.notifications.NotificationActionIds
import io.element.android.libraries.pushproviders.firebase.DefaultFirebaseGatewayProvider
import io.element.android.libraries.pushproviders.firebase.SharedPreferencesFirebaseStore
import io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushRemovedGatewayThrottler
import io.element.android.libraries.wellknown.impl.DefaultWellknownRetriever
import io.element.android.services.apperror.impl.DefaultAppErrorStateService

class DefaultOAuthRedirectUrlProvider(vararg val deps: Any?) {
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        override fun invoke(): Any = when (deps.lastOrNull()) {
            0 -> DefaultOAuthRedirectUrlProvider(*deps)
            13 -> DefaultFirebaseGatewayProvider(*deps)
            16 -> SharedPreferencesFirebaseStore(*deps)
            18 -> UnifiedPushRemovedGatewayThrottler(*deps)
            2 -> DefaultUserAgentProvider(*deps)
            22 -> DefaultWellknownRetriever(*deps)
            24 -> DefaultAppErrorStateService(*deps)
            9 -> NotificationActionIds(*deps)
            else -> error("no binding for ${deps.lastOrNull()}")
        }
    }
}
