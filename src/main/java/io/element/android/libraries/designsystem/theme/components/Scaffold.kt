package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * A screen: its [topBar] above its [content], which gets the padding the bars leave.
 */
@Composable
fun Scaffold(
    topBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    Column {
        topBar()
        content(PaddingValues())
    }
}
