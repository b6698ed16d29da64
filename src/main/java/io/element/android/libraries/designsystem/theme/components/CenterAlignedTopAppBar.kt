/*
 * Arranges a top bar as a row: the navigation icon, then a centre box for the title, then the
 * actions.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A top bar: the [navigationIcon] at the start, the [title] in the middle and the [actions] at the end.
 */
@Composable
fun CenterAlignedTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets = WindowInsets(),
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        navigationIcon()
        // A weight of 1 gives the title box all the width left after the icon and actions.
        // Centring within that box keeps the title in the middle of the leftover space, not
        // necessarily the middle of the whole bar.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) { title() }
        actions()
    }
}
