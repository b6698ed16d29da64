// Stand-in for org.maplibre.android.log.Logger$1 as the app's code uses the name (a value holder of the app's wiring); only what its lines use.
package org.maplibre.android.log

class `Logger$1`
