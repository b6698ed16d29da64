package io.element.android.libraries.designsystem.theme.components

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/**
 * The app's icon button: [content] (an icon) that runs [onClick] when tapped while [enabled].
 */
@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    content: @Composable () -> Unit,
) {
    androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors, content = content)
}

/**
 * The same in its compiled form: a set bit of [default] (bit 1 modifier, 2 enabled, 3 colors) keeps that
 * argument's default, so an enabled button may be asked for with `false` in place.
 */
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    colors: IconButtonColors?,
    interactionSource: Any?,
    content: (GapComposer, Int) -> Unit,
    composer: GapComposer,
    changed: Int,
    default: Int,
) = IconButton(onClick, modifier ?: Modifier, default and 4 != 0 || enabled, colors ?: IconButtonDefaults.iconButtonColors()) { content(composer, 0) }
