// Stand-in for maplibre-compose's layers (see org/maplibre/compose/Compose.kt): a composed layer and the SDK
// layer it drives.
package org.maplibre.compose.layers

open class Layer(val id: String) {
    @JvmField
    val impl = org.maplibre.android.style.layers.Layer(id)
}

class SymbolLayer(id: String) : Layer(id)
