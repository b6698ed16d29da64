/*
 * Decoded search reply; every field has a default, so keys missing from the input take those
 * values.
 */
package io.element.android.features.home.impl.search

import kotlinx.serialization.Serializable

@Serializable
data class MessageSearchResponse(
    val hits: List<MessageSearchHit> = emptyList(),
    val page: Int = 1,
    val size: Int = 20,
    val total: Int = 0,
    val processingTimeMs: Int = 0,
    val query: String = "",
)
