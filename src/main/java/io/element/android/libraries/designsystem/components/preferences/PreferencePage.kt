/*
 * Builds a settings page as a column. A centred top app bar comes first, with a back chevron
 * button in its navigation slot, and the caller's content stacks below it. An optional container
 * colour is painted behind the whole column.
 */
package io.element.android.libraries.designsystem.components.preferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import io.element.android.compound.tokens.generated.CompoundIcons
import io.element.android.libraries.designsystem.theme.components.CenterAlignedTopAppBar
import io.element.android.libraries.designsystem.theme.components.Icon
import io.element.android.libraries.designsystem.theme.components.IconButton
import io.element.android.libraries.designsystem.theme.components.Text
import io.element.android.libraries.ui.strings.CommonStrings

/**
 * A settings page: a top bar with [title] and a back button that runs [onBackClick], over [content].
 */
@Composable
fun PreferencePage(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A null containerColor leaves the caller's modifier unchanged; otherwise the background is
    // appended after the caller's own modifiers.
    Column(modifier = containerColor?.let { modifier.background(it) } ?: modifier) {
        CenterAlignedTopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    // The back icon's description comes from the shared back action string, so
                    // screen readers announce the button.
                    Icon(imageVector = CompoundIcons.ChevronLeft(), contentDescription = stringResource(CommonStrings.action_back))
                }
            },
        )
        // Content runs in the column's scope, so its children stack beneath the top bar.
        content()
    }
}
