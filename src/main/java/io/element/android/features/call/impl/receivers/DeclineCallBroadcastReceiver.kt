/*
 * Two mutable, untyped fields, each null until something assigns it.
 */
package io.element.android.features.call.impl.receivers

class DeclineCallBroadcastReceiver {
    var activeCallManager: Any? = null
    var appCoroutineScope: Any? = null
}
