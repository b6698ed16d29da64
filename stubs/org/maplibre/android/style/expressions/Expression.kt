// Stand-in for the MapLibre Android SDK's Expression (see org/maplibre/android/maps/Maps.kt): an expression
// in its JSON form.
package org.maplibre.android.style.expressions

data class Expression(val json: String) {
    companion object {
        @JvmStatic
        fun raw(json: String): Expression = Expression(json)
    }
}
