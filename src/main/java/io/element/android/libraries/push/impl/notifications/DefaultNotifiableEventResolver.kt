/*
 * Stores its constructor arguments in deps and has no other members.
 */
package io.element.android.libraries.push.impl.notifications

class DefaultNotifiableEventResolver(vararg val deps: Any?)
