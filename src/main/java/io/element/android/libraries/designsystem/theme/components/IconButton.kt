package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/**
 * The design system's icon button in its compiled form: a set bit of [default] (bit 1 modifier, 2 enabled)
 * keeps that argument's default, so an enabled button may be asked for with `false` in place.
 */
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    colors: Any?,
    interactionSource: Any?,
    content: (GapComposer, Int) -> Unit,
    composer: GapComposer,
    changed: Int,
    default: Int,
) = androidx.compose.material3.IconButton(onClick, modifier ?: Modifier, default and 4 != 0 || enabled) { content(composer, 0) }
