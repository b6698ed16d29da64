/*
 * Stores its constructor arguments in deps and has no other members.
 */
package io.element.android.libraries.push.impl.notifications.conversations

class DefaultNotificationConversationService(vararg val deps: Any?)
