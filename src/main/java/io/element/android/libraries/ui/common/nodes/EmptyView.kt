/*
 * Lays out an empty Box carrying only the caller's modifier, so it draws no content.
 */
package io.element.android.libraries.ui.common.nodes

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A view that shows nothing.
 */
@Composable
fun EmptyView(modifier: Modifier = Modifier) {
    Box(modifier)
}
