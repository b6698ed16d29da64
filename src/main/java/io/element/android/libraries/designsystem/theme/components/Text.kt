// The file facade takes another name: TextKt is the object that holds the compiled form (TextKt.kt).
@file:JvmName("TextComposableKt")

package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * The app's text: [text] in [color] and [style], on at most [maxLines] lines.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = TextStyle(),
) {
    androidx.compose.material3.Text(text = text, modifier = modifier, color = color, style = style, maxLines = maxLines, overflow = overflow)
}
