/*
 * Stores its constructor arguments; DiagnosticPushHandler's factory builds it for selector
 * "INSTANCE$1".
 */
package io.element.android.libraries.push.impl.troubleshoot

class NotificationClickHandler(vararg val deps: Any?)
