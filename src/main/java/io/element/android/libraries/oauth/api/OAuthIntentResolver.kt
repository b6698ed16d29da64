/*
 * Declares an interface with no members, implemented by DefaultOAuthIntentResolver.
 */
package io.element.android.libraries.oauth.api

interface OAuthIntentResolver
