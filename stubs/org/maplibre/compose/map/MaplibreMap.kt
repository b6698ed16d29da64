// Stand-in for maplibre-compose's MaplibreMap composable (served only as an AAR; see
// org/maplibre/compose/Compose.kt) in its compiled form. There is no map view here: it adds a "Map" node
// whose children are what the map's content adds.
package org.maplibre.compose.map

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import co.touchlab.kermit.Logger
import org.maplibre.compose.camera.CameraState
import org.maplibre.compose.style.BaseStyle
import org.maplibre.compose.style.StyleState

fun MaplibreMap(
    modifier: Modifier,
    baseStyle: BaseStyle.Uri,
    cameraState: CameraState,
    zoomRange: ClosedRange<Float>,
    pitchRange: ClosedRange<Float>,
    styleState: StyleState,
    onMapClick: Function2<*, *, *>,
    onMapLongClick: Function2<*, *, *>,
    onFrame: Function1<*, *>,
    options: MapOptions,
    logger: Logger?,
    onMapLoadFailed: Function1<*, *>,
    onMapLoadFinished: () -> Unit,
    content: (GapComposer, Int) -> Unit,
    composer: GapComposer,
    changed: Int,
) = emit("Map", modifier) { content(composer, 0) }
