/*
 * Lays out a list row: a weighted column holds the headline and the optional supporting content,
 * and the trailing content follows it, drawn according to its kind.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.element.android.libraries.designsystem.components.list.ListItemContent

/**
 * A row of a list: the headline over the supporting content, then the trailing content; tapping the row
 * runs [onClick] when there is one.
 */
@Composable
fun ListItem(
    headlineContent: @Composable () -> Unit,
    supportingContent: (@Composable () -> Unit)? = null,
    trailingContent: ListItemContent? = null,
    onClick: (() -> Unit)? = null,
) {
    // The modifier is built conditionally, so rows without onClick carry no clickable modifier and
    // therefore get no ripple or click semantics.
    Row(
        modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight of 1 lets the text column take the row's spare width, which pushes the trailing
        // content to the end.
        Column(modifier = Modifier.weight(1f)) {
            headlineContent()
            supportingContent?.invoke()
        }
        when (trailingContent) {
            is ListItemContent.Text -> Text(trailingContent.text)
            is ListItemContent.Custom -> trailingContent.content()
            null -> Unit
        }
    }
}
