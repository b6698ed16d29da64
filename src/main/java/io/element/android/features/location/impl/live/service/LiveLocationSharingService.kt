/*
 * Holds five untyped mutable properties, each null until a caller assigns it.
 */
package io.element.android.features.location.impl.live.service

class LiveLocationSharingService {
    var coordinator: Any? = null
    var notificationCreator: Any? = null
    var appPreferencesStore: Any? = null
    var appForegroundStateService: Any? = null
    var appCoroutineScope: Any? = null
}
