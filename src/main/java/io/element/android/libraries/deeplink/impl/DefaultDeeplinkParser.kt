/*
 * Implements the parser interface, storing its constructor arguments in deps without adding any
 * behaviour.
 */
package io.element.android.libraries.deeplink.impl

import io.element.android.libraries.deeplink.api.DeeplinkParser

class DefaultDeeplinkParser(vararg val deps: Any?) : DeeplinkParser
