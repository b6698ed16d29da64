// Stand-in for the MapLibre Android SDK's layers (see org/maplibre/android/maps/Maps.kt): a layer keeps the
// properties set on it by name.
package org.maplibre.android.style.layers

open class PropertyValue<T>(val name: String, val value: T)

class LayoutPropertyValue<T>(name: String, value: T) : PropertyValue<T>(name, value)

open class Layer(val id: String) {
    val properties = LinkedHashMap<String, Any?>()

    fun setProperties(vararg values: PropertyValue<*>) {
        for (value in values) properties[value.name] = value.value
    }
}
