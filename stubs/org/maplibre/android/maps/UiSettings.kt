// Stand-in for the MapLibre Android SDK's UiSettings (served only as an AAR): which gestures the map takes,
// and its ornament views (logo, attribution, compass) with their margins.
package org.maplibre.android.maps

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import org.maplibre.android.maps.widgets.CompassView

class UiSettings {
    @JvmField var rotateGesturesEnabled = true
    @JvmField var scrollGesturesEnabled = true
    @JvmField var tiltGesturesEnabled = true
    @JvmField var zoomGesturesEnabled = true
    @JvmField var quickZoomGesturesEnabled = true
    @JvmField var doubleTapGesturesEnabled = true
    var isLogoEnabled = true
    var isAttributionEnabled = true
    var isCompassEnabled = true
    @JvmField var logoView: ImageView? = null
    @JvmField var attributionsView: ImageView? = null
    @JvmField var compassView: CompassView? = null
    @JvmField val logoMargins = IntArray(4)
    @JvmField val attributionsMargins = IntArray(4)
    @JvmField val compassMargins = IntArray(4)

    companion object {
        /** Keeps the margins in [margins] and sets them on [view]'s layout params. */
        @JvmStatic
        fun setWidgetMargins(left: Int, top: Int, right: Int, bottom: Int, view: View, margins: IntArray) {
            margins[0] = left
            margins[1] = top
            margins[2] = right
            margins[3] = bottom
            val params = view.layoutParams as FrameLayout.LayoutParams
            params.setMargins(left, top, right, bottom)
            view.layoutParams = params
        }
    }
}
