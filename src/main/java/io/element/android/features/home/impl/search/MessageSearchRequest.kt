/*
 * Holds a message search request that kotlinx.serialization encodes with query under "q" and
 * roomIds under "room_id".
 */
package io.element.android.features.home.impl.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageSearchRequest(
    @SerialName("q") val query: String,
    @SerialName("room_id") val roomIds: List<String> = emptyList(),
    val page: Int = 1,
    val size: Int = 20,
)
