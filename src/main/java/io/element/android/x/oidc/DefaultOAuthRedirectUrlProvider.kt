/*
 * Builds one of several objects, picked by a number among a factory's arguments:
 * MetroFactory.invoke takes the last argument that is not a Metro Provider and matches it against
 * fixed ids. Most branches hand every argument, selector included, to the chosen constructor. A
 * few ignore the arguments, and an unmatched or absent selector throws.
 */
package io.element.android.x.oidc

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.network.useragent.DefaultUserAgentProvider
import io.element.android.libraries.permissions.impl.DefaultPermissionsStore
import io.element.android.libraries.push.impl.notifications.NotificationActionIds
import io.element.android.libraries.pushproviders.firebase.DefaultFirebaseGatewayProvider
import io.element.android.libraries.pushproviders.firebase.DefaultFirebaseTokenGetter
import io.element.android.libraries.pushproviders.firebase.SharedPreferencesFirebaseStore
import io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushRemovedGatewayThrottler
import io.element.android.libraries.wellknown.impl.DefaultWellknownRetriever
import io.element.android.services.apperror.impl.DefaultAppErrorStateService
import io.sentry.FeedbackApi
import okhttp3.CookieJar
import okhttp3.internal.http.BridgeInterceptor

class DefaultOAuthRedirectUrlProvider(vararg val deps: Any?) {
    /**
     * Only a boxed Int can equal these ids, so a Long or String with the same digits falls to the
     * error branch. With no non-provider argument at all, the error reports null.
     */
    class MetroFactory(vararg val deps: Any?) : Factory<Any> {
        // The one argument that is not a provider selects the binding.
        override fun invoke(): Any = when (val classId = deps.lastOrNull { it !is Provider<*> }) {
            // For example, deps (p, 0) with p a Provider builds DefaultOAuthRedirectUrlProvider(p,
            // 0), so the selector travels along as the last argument.
            0 -> DefaultOAuthRedirectUrlProvider(*deps)
            1 -> BridgeInterceptor(CookieJar.NO_COOKIES)
            13 -> DefaultFirebaseGatewayProvider(*deps)
            // Scopes are taken from the first argument, whatever it is; when the selector is the
            // only argument, that is the selector itself.
            14 -> FeedbackApi().apply { scopes = deps[0] }
            15 -> DefaultFirebaseTokenGetter()
            16 -> SharedPreferencesFirebaseStore(*deps)
            18 -> UnifiedPushRemovedGatewayThrottler(*deps)
            2 -> DefaultUserAgentProvider(*deps)
            22 -> DefaultWellknownRetriever(*deps)
            24 -> DefaultAppErrorStateService(*deps)
            4 -> DefaultPermissionsStore(*deps)
            9 -> NotificationActionIds(*deps)
            else -> error("no binding for $classId")
        }
    }
}
