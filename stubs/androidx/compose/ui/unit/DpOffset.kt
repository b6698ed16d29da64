// Stand-in for Compose UI's DpOffset (see androidx/compose/runtime/Composition.kt): a point in dp.
package androidx.compose.ui.unit

data class DpOffset(val x: Dp, val y: Dp)
