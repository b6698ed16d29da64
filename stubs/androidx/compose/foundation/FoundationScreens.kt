// Stand-in for Compose foundation's click modifiers, shaped background and Canvas (see
// androidx/compose/runtime/Composition.kt). A click modifier gives its node the callbacks its view runs; a
// Canvas draws nothing here.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.then

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    then { if (enabled) it.onClick = onClick }

fun Modifier.combinedClickable(enabled: Boolean = true, onClick: () -> Unit, onLongClick: (() -> Unit)? = null): Modifier =
    then {
        if (enabled) {
            it.onClick = onClick
            it.onLongClick = onLongClick
        }
    }

fun Modifier.background(color: Color, shape: Shape): Modifier = background(color)

fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {}
