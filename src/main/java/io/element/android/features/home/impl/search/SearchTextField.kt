package io.element.android.features.home.impl.search

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable

/**
 * The search overlay's query field: it shows [query], with [placeHolderTitle] while empty, and hands each
 * edit to [onTextChange].
 */
@Composable
internal fun SearchTextField(
    query: String,
    onTextChange: (String) -> Unit,
    placeHolderTitle: String,
) {
    TextField(value = query, onValueChange = onTextChange, placeholder = placeHolderTitle)
}
