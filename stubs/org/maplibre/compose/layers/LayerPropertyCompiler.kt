// Stand-in for maplibre-compose's layer-property compiler (served only as an AAR): the scales it already has
// for EM and SP text sizes, the style node whose images it names, and the density and direction it draws in.
package org.maplibre.compose.layers

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.maplibre.compose.expressions.ast.Expression
import org.maplibre.compose.style.StyleNode

interface LayerPropertyCompiler {
    val emScale: Expression?
    val spScale: Expression?
    val styleNode: StyleNode
    val density: Density
    val layoutDirection: LayoutDirection
}
