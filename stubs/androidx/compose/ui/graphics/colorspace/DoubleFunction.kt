// Stand-in for Compose's colour-space transfer function (see androidx/compose/runtime/Composition.kt).
package androidx.compose.ui.graphics.colorspace

fun interface DoubleFunction {
    fun invoke(x: Double): Double
}
