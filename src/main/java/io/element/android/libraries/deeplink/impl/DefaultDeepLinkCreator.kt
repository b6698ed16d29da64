/*
 * Keeps the arguments it is built with in deps and has no other members.
 */
package io.element.android.libraries.deeplink.impl

class DefaultDeepLinkCreator(vararg val deps: Any?)
