/*
 * Stores its constructor arguments in deps and has no other members.
 */
package io.element.android.libraries.push.impl.notifications

class NotificationActionIds(vararg val deps: Any?)
