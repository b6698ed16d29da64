// Stand-in for maplibre-compose's Android map adapter (see org/maplibre/compose/Compose.kt): the SDK map and
// where its camera is.
package org.maplibre.compose.map

import org.maplibre.android.maps.MapLibreMap
import org.maplibre.compose.camera.CameraPosition

class AndroidMapAdapter(val map: MapLibreMap, val cameraPosition: CameraPosition)
