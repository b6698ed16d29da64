// Stand-in for maplibre-compose's map options (served only as an AAR): how the map renders, which gestures
// it takes and where its ornaments (logo, attribution, compass, scale bar) sit.
package org.maplibre.compose.map

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment

class MapOptions(
    @JvmField val renderOptions: RenderOptions = RenderOptions(),
    @JvmField val gestureOptions: GestureOptions = GestureOptions(),
    @JvmField val ornamentOptions: OrnamentOptions = OrnamentOptions(),
)

class RenderOptions(@JvmField val isDebugEnabled: Boolean = false)

class GestureOptions(
    @JvmField val isRotateEnabled: Boolean = true,
    @JvmField val isScrollEnabled: Boolean = true,
    @JvmField val isTiltEnabled: Boolean = true,
    @JvmField val isZoomEnabled: Boolean = true,
    @JvmField val isQuickZoomEnabled: Boolean = true,
    @JvmField val isDoubleTapEnabled: Boolean = true,
)

class OrnamentOptions(
    @JvmField val padding: PaddingValues = PaddingValues(),
    @JvmField val isLogoEnabled: Boolean = true,
    @JvmField val logoAlignment: Alignment = Alignment.BottomStart,
    @JvmField val isAttributionEnabled: Boolean = true,
    @JvmField val attributionAlignment: Alignment = Alignment.BottomEnd,
    @JvmField val isCompassEnabled: Boolean = true,
    @JvmField val compassAlignment: Alignment = Alignment.TopEnd,
    @JvmField val isScaleBarEnabled: Boolean = true,
    @JvmField val scaleBarAlignment: Alignment = Alignment.TopStart,
)
