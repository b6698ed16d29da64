// Stand-in for maplibre-compose's style tree (see org/maplibre/compose/Compose.kt): the composed style node,
// its layer nodes, and the SDK style it is drawn in.
package org.maplibre.compose.style

import org.maplibre.android.maps.Style
import org.maplibre.compose.layers.Layer
import retrofit2.Retrofit

class LayerNode(@JvmField val layer: Layer)

/** An SDK style, marked once the map has dropped it. */
class SafeStyle(private val style: Style) {
    var isUnloaded = false
    val layers: List<Any>? get() = style.layers
}

class StyleNode(val style: SafeStyle?, val children: List<Any>?, val sourceManager: SourceManager = SourceManager(), val imageManager: Retrofit = imageManager())

class StyleState
