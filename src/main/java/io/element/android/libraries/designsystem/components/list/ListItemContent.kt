package io.element.android.libraries.designsystem.components.list

import androidx.compose.runtime.Composable

/**
 * What a list item shows at its end: a text, or any content.
 */
sealed interface ListItemContent {
    data class Text(val text: String) : ListItemContent

    data class Custom(val content: @Composable () -> Unit) : ListItemContent
}
