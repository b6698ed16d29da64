package io.element.android.libraries.designsystem.components.preferences

import androidx.compose.runtime.Composable
import io.element.android.libraries.designsystem.theme.components.ListItem
import io.element.android.libraries.designsystem.theme.components.Text

/**
 * A settings entry showing [title]; tapping it runs [onClick].
 */
@Composable
fun PreferenceText(
    title: String,
    onClick: () -> Unit,
) {
    ListItem(headlineContent = { Text(title) }, onClick = onClick)
}
