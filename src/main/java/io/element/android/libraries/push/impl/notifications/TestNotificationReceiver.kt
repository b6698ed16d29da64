/*
 * Holds one field typed Any?, which is null until something assigns it.
 */
package io.element.android.libraries.push.impl.notifications

class TestNotificationReceiver {
    var notificationClickHandler: Any? = null
}
