/*
 * Holds one page of display hits with its page, size, total and query.
 */
package io.element.android.features.home.impl.search

import kotlinx.collections.immutable.ImmutableList

data class MessageSearchResults(
    val hits: ImmutableList<MessageSearchResult>,
    val page: Int,
    val size: Int,
    val total: Int,
    val query: String,
)
