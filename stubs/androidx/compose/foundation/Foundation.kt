// Stand-in for Compose foundation's background, Image, scrolling and progress semantics (see
// androidx/compose/runtime/Composition.kt). The stand-in does no layout, so scrolling keeps the chain as is.
package androidx.compose.foundation

import androidx.compose.runtime.emit
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.then

fun Modifier.background(color: Color): Modifier = then { it.background = color }

fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) =
    emit("Image", modifier, {
        resId = painter.resId
        background = (painter as? ColorPainter)?.color
        this.contentDescription = contentDescription
    })

class ScrollState internal constructor()

fun rememberScrollState(): ScrollState = remember { ScrollState() }

fun Modifier.verticalScroll(state: ScrollState): Modifier = this

fun Modifier.progressSemantics(): Modifier = this
