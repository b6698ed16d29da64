// Stand-in for spatialk's GeoJSON Position (its served jar pulls unserved Compose Multiplatform parts):
// longitude first, then latitude.
package org.maplibre.spatialk.geojson

class Position(longitude: Double, latitude: Double) {
    val coordinates = doubleArrayOf(longitude, latitude)
}
