// Stand-in for Compose material3's components (see androidx/compose/runtime/Composition.kt). A Button or an
// OutlinedButton shows as an android Button labelled with its content's texts.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

/**
 * Drops maxLines and overflow, so text is never cut short, unlike Compose's Text, which limits its
 * lines.
 */
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    textAlign: TextAlign? = null,
    style: TextStyle = TextStyle(),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) =
    emit("Text", modifier, {
        this.text = text
        this.color = color
        this.textAlign = textAlign
        this.style = style
    })

fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) =
    emit("Button", modifier, {
        this.onClick = onClick
        this.enabled = enabled
    }) { ButtonScope.content() }

fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: RowScope.() -> Unit) =
    Button(onClick, modifier, content = content)

private object ButtonScope : RowScope

/**
 * Shape is ignored here, while Compose's Surface clips its content to it.
 */
fun Surface(modifier: Modifier = Modifier, shape: Shape? = null, color: Color? = null, tonalElevation: Dp = Dp(0f), content: () -> Unit) =
    emit("Surface", modifier, { background = color }, content)

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color? = null) =
    emit("Icon", modifier, {
        resId = imageVector.resId
        this.contentDescription = contentDescription
        color = tint
    })

fun CircularProgressIndicator(modifier: Modifier = Modifier, strokeWidth: Dp = Dp(4f), color: Color? = null) =
    emit("Progress", modifier, { this.color = color })
