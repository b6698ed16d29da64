/*
 * Implements the memberless OAuthIntentResolver; DefaultTestPush's factory builds it for selector
 * 9.
 */
package io.element.android.libraries.oauth.impl

import io.element.android.libraries.oauth.api.OAuthIntentResolver

class DefaultOAuthIntentResolver(vararg val deps: Any?) : OAuthIntentResolver
