// Stand-in for more of Compose material3 (see androidx/compose/runtime/Composition.kt): text with styled
// ranges (shown as its plain text), divider, theme values, icon buttons and the slider. An icon button
// shows as a clickable frame holding its icon; a slider shows as a SeekBar (its value, 0 to 1, as the
// progress; a change calls onValueChange), and its thumb and track, drawn by Compose, draw nothing here.
package androidx.compose.material3

import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

@RequiresOptIn
annotation class ExperimentalMaterial3Api

fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = TextStyle(),
) = Text(text.text, modifier, color, null, style, maxLines, overflow)

fun HorizontalDivider(thickness: Dp, color: Color) = emit("Divider", Modifier, { background = color })

class ColorScheme internal constructor(val tertiary: Color, val onSurfaceVariant: Color)

class Typography internal constructor(val bodyMedium: TextStyle, val bodyLarge: TextStyle = TextStyle(fontSize = 16.sp))

object MaterialTheme {
    val colorScheme = ColorScheme(tertiary = Color(0xFF3370FF), onSurfaceVariant = Color(0xFF656D77))

    val typography = Typography(bodyMedium = TextStyle(fontSize = 14.sp))

    class Values(val typography: Typography)
}

class IconButtonColors internal constructor(val contentColor: Color?, val disabledContentColor: Color?)

object IconButtonDefaults {
    fun iconButtonColors(contentColor: Color? = null, disabledContentColor: Color? = null) =
        IconButtonColors(contentColor, disabledContentColor)
}

fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    content: () -> Unit,
) = emit("IconButton", modifier, {
    this.enabled = enabled
    if (enabled) this.onClick = onClick
}, content)

class SliderColors internal constructor(val thumbColor: Color, val activeTrackColor: Color, val inactiveTrackColor: Color)

object SliderDefaults {
    fun colors(thumbColor: Color, activeTrackColor: Color, inactiveTrackColor: Color) =
        SliderColors(thumbColor, activeTrackColor, inactiveTrackColor)
}

class SliderState internal constructor(val value: Float, val gestureEndAction: () -> Unit = {})

fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onValueChangeFinished: (() -> Unit)? = null,
    colors: SliderColors? = null,
    thumb: (SliderState) -> Unit = {},
    track: (SliderState) -> Unit = {},
) = emit("Slider", modifier, {
    this.enabled = enabled
    fraction = value
    onFractionChange = onValueChange
})

/** A text field showing [value] (or the [placeholder] while it is empty) as an EditText. */
fun TextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, placeholder: String? = null) =
    emit("TextField", modifier, {
        text = value
        hint = placeholder
        this.onValueChange = onValueChange
    })
