// Stand-in for org.maplibre.android.maps.AnnotationManager as the app's code uses the name (a value holder of the app's wiring); only what its lines use.
package org.maplibre.android.maps

class AnnotationManager(vararg val deps: Any?)
