/*
 * Holds one message hit for display, combining sender and content fields with room avatar data and
 * heroes. roomId, roomName and formattedTimestamp are nullable, so any consumer must handle them
 * being absent.
 */
package io.element.android.features.home.impl.search

import io.element.android.libraries.designsystem.components.avatar.AvatarData
import kotlinx.collections.immutable.ImmutableList

data class MessageSearchResult(
    val id: String,
    val eventId: String,
    val roomId: String?,
    val roomName: String?,
    val avatarData: AvatarData,
    val heroes: ImmutableList<AvatarData>,
    val isGroupChat: Boolean,
    val senderId: String,
    val senderName: String,
    val content: String,
    val msgType: String,
    val timestamp: Long,
    val formattedTimestamp: String?,
    val isEdited: Boolean,
)
