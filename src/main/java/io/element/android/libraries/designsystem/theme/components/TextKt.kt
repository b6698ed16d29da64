package io.element.android.libraries.designsystem.theme.components

import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * The design system's Text in the compiled form its callers name: a null [style] is the default style,
 * and the other optional arguments keep their defaults.
 */
object TextKt {
    @JvmStatic
    fun Text_7emL0lc(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Any?,
        fontStyle: Any?,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: TextStyle?,
        composer: GapComposer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = Text(text, modifier ?: Modifier, style = style ?: TextStyle())
}
