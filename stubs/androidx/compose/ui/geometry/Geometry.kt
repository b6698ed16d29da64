// Stand-in for Compose UI's geometry values (see androidx/compose/runtime/Composition.kt).
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float)

data class Size(val width: Float, val height: Float)

data class CornerRadius(val x: Float, val y: Float)
