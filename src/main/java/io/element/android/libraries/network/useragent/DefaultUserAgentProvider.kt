/*
 * Stores its constructor arguments in deps and has no other members.
 */
package io.element.android.libraries.network.useragent

class DefaultUserAgentProvider(vararg val deps: Any?)
