// Stand-in for maplibre-compose's sources (served only as an AAR): a source under an id, and a GeoJSON
// source's data and options.
package org.maplibre.compose.sources

open class Source(val id: String)

class GeoJsonData(val json: String)

class GeoJsonOptions

class GeoJsonSource(id: String, val data: GeoJsonData, val options: GeoJsonOptions) : Source(id)
