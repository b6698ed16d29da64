package io.element.android.libraries.designsystem.components.avatar

/**
 * What an avatar shows for a user or a room.
 */
data class AvatarData(
    val id: String,
    val name: String?,
    val url: String? = null,
)
