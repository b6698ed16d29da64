/*
 * Holds five mutable fields typed Any?, each null until something assigns it.
 */
package io.element.android.libraries.pushproviders.firebase

class VectorFirebaseMessagingService {
    var firebaseNewTokenHandler: Any? = null
    var pushParser: Any? = null
    var pushHandler: Any? = null
    var fetchPushForegroundServiceManager: Any? = null
    var coroutineScope: Any? = null
}
