// Stand-in for Compose UI's ColorPainter (see androidx/compose/runtime/Composition.kt): an image of one colour.
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.Color

class ColorPainter(val color: Color) : Painter(0)
