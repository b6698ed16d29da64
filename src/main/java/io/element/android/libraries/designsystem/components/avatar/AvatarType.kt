package io.element.android.libraries.designsystem.components.avatar

import kotlinx.collections.immutable.ImmutableList

/**
 * What an avatar stands for; a room's avatar may be made of its [heroes]' avatars.
 */
sealed interface AvatarType {
    data class Room(val heroes: ImmutableList<AvatarData>) : AvatarType
}
