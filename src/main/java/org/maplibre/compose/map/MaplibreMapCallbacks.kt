/*
 * Turns events from an AndroidMapAdapter into updates of shared Compose state. A camera move
 * writes its reason and a moving flag into CameraState. A style change swaps the remembered
 * SafeStyle wrapper and recomputes the camera's meters-per-dp value at the current target.
 * layerNodesInOrder reads the composed StyleNode and lists its layer nodes in the order the live
 * style holds its layers. The constructor receives the MutableState holders and optional user
 * callbacks, so these methods act on state that the composable also reads.
 */
package org.maplibre.compose.map

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.DpOffset
import org.maplibre.android.maps.Style
import org.maplibre.compose.camera.CameraMoveReason
import org.maplibre.compose.camera.CameraState
import org.maplibre.android.style.layers.Layer
import org.maplibre.compose.style.LayerNode
import org.maplibre.compose.style.SafeStyle
import org.maplibre.compose.style.StyleNode
import org.maplibre.compose.style.StyleState
import org.maplibre.compose.util.ClickResult
import org.maplibre.spatialk.geojson.Position

/**
 * Callbacks that connect the map adapter's events to the composable's camera and style state.
 */
internal class MapCallbacks(
    private val cameraState: CameraState,
    private val rememberedStyle: MutableState<SafeStyle?>,
    private val onMapLoadFailed: ((String?) -> Unit)?,
    private val styleState: StyleState,
    private val onMapLoadFinished: (() -> Unit)?,
    private val styleComposition: MutableState<StyleNode?>,
    private val onMapClick: ((Position, DpOffset) -> ClickResult)?,
    private val onMapLongClick: ((Position, DpOffset) -> ClickResult)?,
    private val onFrame: ((Double) -> Unit)?,
) {
    /**
     * Returns a new list of the composition's LayerNode children, ordered by the style's layer
     * list walked from its end. An empty list comes back when there is no style composition, no
     * children, no style or no layer list. Style layers with no matching node are skipped, and
     * nodes whose layer is not in the style are left out.
     */
    fun layerNodesInOrder(): ArrayList<LayerNode> {
        // Nodes are keyed by layer id. If two children share an id, associateBy keeps the last
        // one, so only that node can appear in the result.
        val nodesById: Map<String, LayerNode> =
            styleComposition.value
                ?.children
                ?.mapNotNull { it as? LayerNode }
                ?.associateBy { it.layer.id } ?: return ArrayList()

        val style = styleComposition.value?.style ?: return ArrayList()

        // Example: style layers [a, b, c] with nodes for a and c gives [c, a], because the
        // reversed list is mapped and the missing node for b is dropped.
        return style.layers
            ?.asReversed()
            ?.mapNotNullTo(ArrayList()) { nodesById[(it as Layer).id] }
            ?: ArrayList()
    }

    /**
     * Publishes the move reason and the moving flag through CameraState's state holders, so
     * anything reading them sees the move begin. The map argument is not read here.
     */
    fun onCameraMoveStarted(
        map: AndroidMapAdapter,
        reason: CameraMoveReason,
    ) {
        cameraState.moveReasonState.value = reason
        cameraState.isCameraMovingState.value = true
    }

    /**
     * Replaces the remembered style with a new SafeStyle wrapper, or with null when the new style
     * is null. It then refreshes the camera's scale value from the adapter's current projection.
     */
    fun onStyleChanged(
        map: AndroidMapAdapter,
        style: Style?,
    ) {
        // The outgoing wrapper is flagged unloaded before it is replaced, so code still holding
        // the old wrapper can tell that it no longer stands for the live style.
        rememberedStyle.value?.isUnloaded = true
        rememberedStyle.value = style?.let { SafeStyle(it) }

        // Update meter-to-pixel ratio
        val center = map.cameraPosition.target
        // The scale varies with latitude in the map's projection, so it is read at the camera
        // target's latitude. Position stores longitude first, so index 1 is the latitude.
        cameraState.metersPerDpAtTargetState.doubleValue =
            map.map.projection
                .getMetersPerPixelAtLatitude(center.coordinates[1])
    }
}
