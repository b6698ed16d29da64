// Stand-in for Compose UI's drawBehind and rotate modifiers (see androidx/compose/runtime/Composition.kt);
// nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = this

fun Modifier.rotate(degrees: Float): Modifier = this
