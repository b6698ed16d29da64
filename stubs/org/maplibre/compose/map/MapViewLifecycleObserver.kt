// Stand-in for maplibre-compose's map-view lifecycle observer (served only as an AAR): the map view follows
// the lifecycle; there is no map view here, so it keeps the last event it heard.
package org.maplibre.compose.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class MapViewLifecycleObserver : LifecycleEventObserver {
    var lastEvent: Lifecycle.Event? = null
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        lastEvent = event
    }
}
