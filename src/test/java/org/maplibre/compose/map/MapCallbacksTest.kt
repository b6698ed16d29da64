/*
 * Builds one MapCallbacks over a CameraState, a style state and a composition state, with the
 * other arguments null. It checks three things: the order in which layerNodesInOrder returns
 * composed layer nodes against the SDK style's layers, what onStyleChanged does to the old style
 * and the camera's scale, and what the MaplibreMapKt$$ExternalSyntheticLambda0 variants do for a
 * symbol layer.
 */
package org.maplibre.compose.map

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Projection
import org.maplibre.android.maps.Style
import org.maplibre.android.style.expressions.Expression
import org.maplibre.compose.camera.CameraPosition
import org.maplibre.compose.camera.CameraState
import org.maplibre.compose.expressions.ast.CompiledExpression
import org.maplibre.compose.layers.SymbolLayer
import org.maplibre.compose.style.LayerNode
import org.maplibre.compose.style.SafeStyle
import org.maplibre.compose.style.StyleNode
import org.maplibre.compose.style.StyleState
import org.maplibre.compose.util.ClickResult
import org.maplibre.spatialk.geojson.Position
import org.maplibre.android.style.layers.Layer as SdkLayer

class MapCallbacksTest {
    private val camera = CameraState()
    /**
     * The test writes these states directly; callbacks read them when called, not when
     * constructed.
     */
    private val style = mutableStateOf<SafeStyle?>(null)
    private val composition: MutableState<StyleNode?> = mutableStateOf(null)
    private val callbacks = MapCallbacks(camera, style, null, StyleState(), null, composition, null, null, null)

    // Top-most first, in the style's order; style layers nobody composed are left out, and of two nodes with
    // one id the last counts.
    @Test
    fun layerNodesFollowTheStyleTopFirst() {
        // No composed StyleNode yet, so the list is empty.
        assertEquals(emptyList<LayerNode>(), callbacks.layerNodesInOrder())
        // a and a2 share the id "a".
        val (a, b, a2) = listOf("a", "b", "a").map { LayerNode(SymbolLayer(it)) }
        val sdkStyle = Style(listOf("a", "x", "b").map { SdkLayer(it) })
        composition.value = StyleNode(SafeStyle(sdkStyle), listOf(a, "text", b, a2))
        // The style order a, x, b reversed is b, x, a; x has no node, a resolves to a2, and the
        // "text" child never appears.
        assertEquals(listOf(b, a2), callbacks.layerNodesInOrder())
    }

    @Test
    fun aNewStyleUnloadsTheOldAndScalesAtTheTargetLatitude() {
        val old = SafeStyle(Style(emptyList()))
        style.value = old
        // The new style passed is null; Position takes longitude then latitude, so the camera
        // target sits at latitude 60.
        callbacks.onStyleChanged(AndroidMapAdapter(MapLibreMap(Projection(1.0)), CameraPosition(Position(10.0, 60.0))), null)
        assertTrue(old.isUnloaded)
        assertNull(style.value)
        // Checked against an expected value built from the equatorial circumference in meters, to
        // within 1e-6.
        assertEquals(40_075_016.686 / 2048, camera.metersPerDpAtTargetState.doubleValue, 1e-6)
    }

    @Test
    fun symbolLayerLambdasSetTheirLayoutPropertyAndClicksPass() {
        val node = LayerNode(SymbolLayer("pins"))
        // Variant 4 sets icon-size and variant 7 sets icon-image; both write into the layer's
        // property map.
        `MaplibreMapKt$$ExternalSyntheticLambda0`(4).invoke(node, CompiledExpression("1.5"))
        `MaplibreMapKt$$ExternalSyntheticLambda0`(7).invoke(node, CompiledExpression("\"pin\""))
        assertEquals(mapOf("icon-size" to Expression("1.5"), "icon-image" to Expression("\"pin\"")), node.layer.impl.properties)
        // Variant 0 answers Pass even for null arguments.
        assertEquals(ClickResult.Pass, `MaplibreMapKt$$ExternalSyntheticLambda0`(0).invoke(null, null))
    }
}
