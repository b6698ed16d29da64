/*
 * Groups a deeplink parser, OAuth intent resolver, permalink parser and share intent handler into
 * one class built by dependency injection.
 */
package io.element.android.appnav.intent

import dev.zacsweers.metro.Inject
import io.element.android.features.share.api.ShareIntentHandler
import io.element.android.libraries.deeplink.api.DeeplinkParser
import io.element.android.libraries.matrix.api.permalink.PermalinkParser
import io.element.android.libraries.oauth.api.OAuthIntentResolver

class IntentResolver @Inject constructor(
    private val deeplinkParser: DeeplinkParser,
    private val oAuthIntentResolver: OAuthIntentResolver,
    private val permalinkParser: PermalinkParser,
    private val shareIntentHandler: ShareIntentHandler,
)
