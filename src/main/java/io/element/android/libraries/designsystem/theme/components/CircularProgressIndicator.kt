package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The app's spinning progress indicator, for work of unknown length.
 */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = Dp(4f),
) {
    androidx.compose.material3.CircularProgressIndicator(modifier = modifier, strokeWidth = strokeWidth)
}
