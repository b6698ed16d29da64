// Stand-in for Compose UI's Color and Shape (see androidx/compose/runtime/Composition.kt).
package androidx.compose.ui.graphics

/** An ARGB colour. */
@JvmInline
value class Color(val argb: Int) {
    fun copy(alpha: Float): Color = Color((argb and 0xFFFFFF) or ((alpha * 255 + 0.5f).toInt() shl 24))

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Transparent = Color(0)
    }
}

fun Color(color: Long): Color = Color(color.toInt())

fun Color.toArgb(): Int = argb

/** The outline of a clip or a surface; the stand-in draws none. */
interface Shape

/** The compiled form of Color.toArgb (the colour passed as its ARGB value). */
fun toArgb_8_81llA(color: Int): Int = color
