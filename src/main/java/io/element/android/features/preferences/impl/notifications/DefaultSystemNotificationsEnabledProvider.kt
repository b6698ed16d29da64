/*
 * Stores its constructor arguments, in order, in the public deps array.
 */
package io.element.android.features.preferences.impl.notifications

class DefaultSystemNotificationsEnabledProvider(vararg val deps: Any?)
