// Stand-in for Compose UI's Alignment (see androidx/compose/runtime/Composition.kt); the stand-in does no
// layout, so an alignment only names its side: horizontal and vertical bias, -1 (start/top) to 1.
package androidx.compose.ui

interface Alignment {
    interface Horizontal

    interface Vertical

    companion object {
        val TopStart: Alignment = Align(-1, -1)
        val TopEnd: Alignment = Align(1, -1)
        val Center: Alignment = Align(0, 0)
        val BottomStart: Alignment = Align(-1, 1)
        val BottomEnd: Alignment = Align(1, 1)
        val Start: Horizontal = Align(-1, 0)
        val CenterHorizontally: Horizontal = Align(0, 0)
        val Top: Vertical = Align(0, -1)
        val CenterVertically: Vertical = Align(0, 0)
    }
}

internal class Align(val horizontal: Int, val vertical: Int) : Alignment, Alignment.Horizontal, Alignment.Vertical
