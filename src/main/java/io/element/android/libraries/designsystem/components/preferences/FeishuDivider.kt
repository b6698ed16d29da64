package io.element.android.libraries.designsystem.components.preferences

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import io.element.android.compound.theme.ElementTheme

/**
 * A thin line between settings entries; an [inset] one would start after the entries' leading space.
 */
@Composable
fun FeishuDivider(
    inset: Boolean,
) {
    HorizontalDivider(thickness = 1.dp, color = ElementTheme.colors.bgSubtleSecondary)
}
