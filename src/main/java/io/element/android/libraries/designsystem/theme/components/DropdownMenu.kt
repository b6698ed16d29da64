package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/** The design system's dropdown menu in its compiled form; [content] draws its items while it is [expanded]. */
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier?,
    offset: Long,
    scrollState: Any?,
    tonalElevation: Float,
    content: (ColumnScope, GapComposer, Int) -> Unit,
    composer: GapComposer,
    changed: Int,
    default: Int,
) = androidx.compose.material3.DropdownMenu(expanded, onDismissRequest, modifier ?: Modifier) { content(this, composer, 0) }
