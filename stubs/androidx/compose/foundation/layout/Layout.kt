// Stand-in for Compose foundation's layouts (see androidx/compose/runtime/Composition.kt): Box, Column and
// Row add a node whose content adds its children; sizes, paddings and arrangements lay nothing out here.
package androidx.compose.foundation.layout

import androidx.compose.runtime.emit
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal

    interface Vertical

    interface HorizontalOrVertical : Horizontal, Vertical

    val Top: Vertical = Spaced

    val Start: Horizontal = Spaced

    fun spacedBy(space: Dp): HorizontalOrVertical = Spaced

    private object Spaced : HorizontalOrVertical
}

interface BoxScope

interface ColumnScope

interface RowScope {
    fun Modifier.weight(weight: Float): Modifier = this
}

private object Scope : BoxScope, ColumnScope, RowScope

fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: BoxScope.() -> Unit = {}) =
    emit("Box", modifier) { Scope.content() }

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) = emit("Column", modifier) { Scope.content() }

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) = emit("Row", modifier) { Scope.content() }

/** Empty room in a layout; the stand-in lays nothing out, so it adds no node. */
fun Spacer(modifier: Modifier) {}

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this

fun Modifier.fillMaxWidth(): Modifier = this

fun Modifier.size(size: Dp): Modifier = this

fun Modifier.height(height: Dp): Modifier = this

fun Modifier.heightIn(min: Dp = Dp(0f), max: Dp = Dp(Float.POSITIVE_INFINITY)): Modifier = this

fun Modifier.padding(all: Dp): Modifier = this

fun Modifier.padding(horizontal: Dp, vertical: Dp): Modifier = this
