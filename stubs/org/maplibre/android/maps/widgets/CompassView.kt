// Stand-in for the MapLibre Android SDK's compass ornament (served only as an AAR): a plain image view.
package org.maplibre.android.maps.widgets

class CompassView(context: android.content.Context) : android.widget.ImageView(context)
