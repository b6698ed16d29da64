// Stand-in for the MapLibre Android SDK's map, style and projection (the SDK is served only as an AAR with
// its native renderer): a style holds its layers in drawing order, bottom first; the projection gives the
// ground distance a pixel covers at the map's zoom, on 512-pixel tiles.
package org.maplibre.android.maps

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import org.maplibre.android.style.layers.Layer

class Style(val layers: List<Layer>)

class Projection(private val zoom: Double) {
    fun getMetersPerPixelAtLatitude(latitude: Double): Double = cos(latitude * PI / 180) * 40_075_016.686 / (512 * 2.0.pow(zoom))
}

class MapLibreMap(val projection: Projection) {
    @JvmField val transform = Transform()
    @JvmField val uiSettings = UiSettings()
    var isDebugActive = false
}

/** The camera's limits. */
class Transform {
    var minZoom = 0.0
    var maxZoom = 25.5
    var minPitch = 0.0
    var maxPitch = 60.0
}

/** The map view; it draws nothing here and only keeps its frame-rate cap. */
class MapView(context: android.content.Context) : android.widget.FrameLayout(context) {
    var maximumFps = 0
}
