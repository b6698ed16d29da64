/*
 * Stores its constructor arguments in deps and has no other members.
 */
package io.element.android.libraries.push.impl.notifications.channels

class DefaultNotificationChannels(vararg val deps: Any?)
