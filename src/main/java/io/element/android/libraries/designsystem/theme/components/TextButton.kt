package io.element.android.libraries.designsystem.theme.components

import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/** The design system's text button in its compiled form: [text] as its label, clickable when [enabled]. */
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier?,
    destructive: Boolean,
    size: ButtonSize,
    enabled: Boolean,
    showProgress: Boolean,
    composer: GapComposer,
    changed: Int,
    default: Int,
) = androidx.compose.material3.TextButton(onClick, modifier ?: Modifier, enabled) { Text(text) }
