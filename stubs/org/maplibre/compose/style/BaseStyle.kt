// Stand-in for maplibre-compose's base style (served only as an AAR; see org/maplibre/compose/Compose.kt):
// the style a map starts from, here only as the address of its style document.
package org.maplibre.compose.style

sealed interface BaseStyle {
    data class Uri(val uri: String) : BaseStyle
}
