package io.element.android.libraries.designsystem.components.preferences

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import io.element.android.compound.theme.ElementTheme
import io.element.android.libraries.designsystem.theme.components.Text

/**
 * A section of a settings page: an optional divider above, the [title] when there is one, then [content].
 */
@Composable
fun PreferenceCategory(
    title: String? = null,
    showTopDivider: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column {
        if (showTopDivider) FeishuDivider(inset = false)
        if (title != null) {
            Text(text = title, color = ElementTheme.colors.textSecondary, style = ElementTheme.typography.fontBodySmMedium)
        }
        content()
    }
}
