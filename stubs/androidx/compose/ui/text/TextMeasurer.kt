// Stand-in for Compose UI's TextMeasurer (see androidx/compose/runtime/Composition.kt): a text is measured
// on one line with the host's paint at the style's size.
package androidx.compose.ui.text

import android.graphics.Paint
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import kotlin.math.ceil

class TextLayoutResult internal constructor(val size: IntSize)

class TextMeasurer internal constructor(private val scaledDensity: Float) {
    fun measure(text: String, style: TextStyle): TextLayoutResult {
        val paint = Paint().apply { textSize = style.fontSize.value * scaledDensity }
        return TextLayoutResult(IntSize(ceil(paint.measureText(text)).toInt(), ceil(paint.fontSpacing).toInt()))
    }
}

fun rememberTextMeasurer(): TextMeasurer {
    val context = LocalContext.current
    return remember { TextMeasurer(context.resources.displayMetrics.scaledDensity) }
}
