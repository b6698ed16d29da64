/*
 * Groups a deeplink parser, OAuth intent resolver, permalink parser and share intent handler into
 * one class built by dependency injection.
 */
package io.element.android.appnav.intent

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import dev.zacsweers.metro.internal.SetFactory
import io.element.android.features.call.impl.utils.DefaultCallWidgetProvider
import io.element.android.features.share.api.ShareIntentHandler
import io.element.android.libraries.deeplink.api.DeeplinkParser
import io.element.android.libraries.matrix.api.permalink.PermalinkParser
import io.element.android.libraries.oauth.api.OAuthIntentResolver
import io.element.android.services.analytics.impl.DefaultAnalyticsService

class IntentResolver @Inject constructor(
    private val deeplinkParser: DeeplinkParser,
    private val oAuthIntentResolver: OAuthIntentResolver,
    private val permalinkParser: PermalinkParser,
    private val shareIntentHandler: ShareIntentHandler,
) {
    /**
     * One factory type shared by several bindings of four providers. The resolver's own binding
     * hands over its four collaborators in constructor order; the analytics binding starts with
     * the set of analytics providers; classId 1 is the call screen's widget provider.
     */
    class MetroFactory(
        private val first: Provider<*>,
        private val second: Provider<*>,
        private val third: Provider<*>,
        private val fourth: Provider<*>,
        private val classId: Int = -1,
    ) : Factory<Any> {
        override fun invoke(): Any = when {
            first is SetFactory<*> -> DefaultAnalyticsService(first, second, third, fourth)
            classId == 1 -> DefaultCallWidgetProvider(first, second, third, fourth)
            classId == -1 -> IntentResolver(first() as DeeplinkParser, second() as OAuthIntentResolver, third() as PermalinkParser, fourth() as ShareIntentHandler)
            else -> error("no binding for classId $classId")
        }
    }
}
