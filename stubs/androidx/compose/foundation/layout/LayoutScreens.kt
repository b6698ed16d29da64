// Stand-in for more of Compose foundation's layouts (see androidx/compose/runtime/Composition.kt): window
// insets (no soft keyboard takes room here), BoxWithConstraints (its content may take any width), padding
// values and further size modifiers, which lay nothing out.
package androidx.compose.foundation.layout

import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

interface WindowInsets {
    fun getBottom(density: Density): Int

    companion object
}

private class FixedInsets(private val bottom: Dp) : WindowInsets {
    override fun getBottom(density: Density): Int = with(density) { bottom.toPx().toInt() }
}

/** The soft keyboard's insets; the host shows no soft keyboard, so they are empty. */
val WindowInsets.Companion.ime: WindowInsets get() = FixedInsets(Dp(0f))

fun WindowInsets(left: Dp = Dp(0f), top: Dp = Dp(0f), right: Dp = Dp(0f), bottom: Dp = Dp(0f)): WindowInsets = FixedInsets(bottom)

class PaddingValues(private val bottom: Dp = Dp(0f), private val start: Dp = Dp(0f), private val top: Dp = Dp(0f), private val end: Dp = Dp(0f)) {
    // The compiled forms (a Dp passed as its float value).
    fun calculateLeftPadding_u2uoSUM(layoutDirection: LayoutDirection): Float = (if (layoutDirection == LayoutDirection.Ltr) start else end).value

    fun calculateRightPadding_u2uoSUM(layoutDirection: LayoutDirection): Float = (if (layoutDirection == LayoutDirection.Ltr) end else start).value

    fun calculateTopPadding_D9Ej5fM(): Float = top.value

    fun calculateBottomPadding_D9Ej5fM(): Float = bottom.value
}

interface BoxWithConstraintsScope : BoxScope {
    val maxWidth: Dp
}

private object Unbounded : BoxWithConstraintsScope {
    override val maxWidth = Dp(Float.POSITIVE_INFINITY)
}

fun BoxWithConstraints(modifier: Modifier = Modifier, content: BoxWithConstraintsScope.() -> Unit) =
    emit("Box", modifier) { Unbounded.content() }

fun Modifier.width(width: Dp): Modifier = this

fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this

fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
