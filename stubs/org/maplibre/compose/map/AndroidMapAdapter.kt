// Stand-in for maplibre-compose's Android map adapter (see org/maplibre/compose/Compose.kt): the SDK map and
// where its camera is, and the views and settings a map's setup applies its options to.
package org.maplibre.compose.map

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.compose.camera.CameraPosition
import retrofit2.Retrofit

class AndroidMapAdapter(@JvmField val map: MapLibreMap, val cameraPosition: CameraPosition) {
    lateinit var mapView: MapView
    lateinit var layoutDir: LayoutDirection
    /** The scale bar's holder (see retrofit2/Retrofit.kt). */
    lateinit var scaleBar: Retrofit
    lateinit var density: Density
}
