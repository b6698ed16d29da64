// Stand-in for Compose UI's Density, IntSize and Dp max (see androidx/compose/runtime/Composition.kt).
package androidx.compose.ui.unit

interface Density {
    val density: Float

    fun Int.toDp(): Dp = Dp(this / density)

    fun Dp.toPx(): Float = value * density

    /** The compiled form of Dp.roundToPx (the Dp passed as its float value). */
    fun roundToPx_0680j_4(dp: Float): Int = Math.round(dp * density)
}

fun Density(density: Float): Density = object : Density {
    override val density = density
}

data class IntSize(val width: Int, val height: Int)

fun max(a: Dp, b: Dp): Dp = if (a >= b) a else b
