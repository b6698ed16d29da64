// Stand-in for the maplibre-compose pieces the project's map files call (the library is served only as an
// AAR, or as a desktop jar with unserved parts; see also org/maplibre/android/maps/Maps.kt).
package org.maplibre.compose.camera

import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import org.maplibre.spatialk.geojson.Position

enum class CameraMoveReason { NONE, GESTURE, PROGRAMMATIC }

data class CameraPosition(val target: Position)

/** What the map composable tells of its camera. */
class CameraState {
    /** The map this camera moves, once the map is ready. */
    var map: org.maplibre.compose.map.AndroidMapAdapter? = null
        private set

    fun `setMap$maplibre_compose`(map: org.maplibre.compose.map.AndroidMapAdapter) {
        this.map = map
    }

    val moveReasonState = mutableStateOf(CameraMoveReason.NONE)
    val isCameraMovingState = mutableStateOf(false)
    val metersPerDpAtTargetState = mutableDoubleStateOf(0.0)
}
