// Stand-in for Compose UI's Alignment (see androidx/compose/runtime/Composition.kt); the stand-in does no
// layout, so an alignment only names itself.
package androidx.compose.ui

interface Alignment {
    interface Horizontal

    interface Vertical

    companion object {
        val TopStart: Alignment = Align
        val Center: Alignment = Align
        val Start: Horizontal = Align
        val CenterHorizontally: Horizontal = Align
        val Top: Vertical = Align
        val CenterVertically: Vertical = Align
    }
}

private object Align : Alignment, Alignment.Horizontal, Alignment.Vertical
