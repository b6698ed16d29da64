// Stand-in for Compose UI's Offset (see androidx/compose/runtime/Composition.kt): a point in pixels.
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float)
