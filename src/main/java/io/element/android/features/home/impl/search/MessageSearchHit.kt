/*
 * Holds one message search result as a serializable value, mapping the snake_case names of its
 * encoded form onto camelCase properties.
 */
package io.element.android.features.home.impl.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the encrypted and edited flags and tenant ID have defaults; every other field must appear
 * when decoding.
 */
@Serializable
data class MessageSearchHit(
    val id: String,
    @SerialName("event_id")
    val eventId: String,
    @SerialName("room_id")
    val roomId: String,
    @SerialName("room_name")
    val roomName: String,
    val sender: String,
    @SerialName("sender_name")
    val senderName: String,
    val content: String,
    val msgtype: String,
    @SerialName("created_at")
    val createdAt: Long,
    @SerialName("is_encrypted")
    val isEncrypted: Boolean = false,
    @SerialName("is_edited")
    val isEdited: Boolean = false,
    @SerialName("tenant_id")
    val tenantId: String? = null,
)
