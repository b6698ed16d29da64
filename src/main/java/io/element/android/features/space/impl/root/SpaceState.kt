/*
 * Holds the state of the space screen and the events its view sends back. SpaceView reads a
 * SpaceState and passes each user action to eventSink as a SpaceEvents value. Removal goes in
 * steps: while removeAction is Confirming, the view shows the confirmation, which answers with
 * ConfirmRoomRemoval or DismissRoomRemoval.
 */
package io.element.android.features.space.impl.root

import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.matrix.api.core.RoomId

/**
 * What the space screen shows, and where its user actions go.
 */
data class SpaceState(
    val selectedCount: Int,
    val isRemoveButtonEnabled: Boolean,
    val spaceInfo: SpaceInfo = SpaceInfo(""),
    val canAccessSpaceSettings: Boolean = false,
    val canEditSpaceGraph: Boolean = false,
    val showManageRoomsAction: Boolean = false,
    val rooms: List<SpaceChild> = emptyList(),
    val hasMoreToLoad: Boolean = false,
    val isInvited: Boolean = false,
    val isManageMode: Boolean = false,
    val selectedRoomIds: Set<RoomId> = emptySet(),
    val removeAction: AsyncAction<Unit> = AsyncAction.Uninitialized,
    val error: Throwable? = null,
    val eventSink: (SpaceEvents) -> Unit,
)

/** The space the screen shows. */
data class SpaceInfo(val name: String)

/** A room of the space, and whether the account is in it. */
data class SpaceChild(val roomId: RoomId, val name: String, val isJoined: Boolean)

/**
 * Each user action the space screen can report; objects carry no data and classes carry the room
 * they act on.
 */
sealed interface SpaceEvents {
    data object EnterManageMode : SpaceEvents

    /**
     * LoadingMoreIndicator sends this once, when it enters composition.
     */
    data object LoadMore : SpaceEvents

    data object ExitManageMode : SpaceEvents

    data object RemoveSelectedRooms : SpaceEvents

    data object ConfirmRoomRemoval : SpaceEvents

    data object DismissRoomRemoval : SpaceEvents

    /**
     * In manage mode, both the row click and its check box send this for that row's room.
     */
    data class ToggleRoomSelection(val roomId: RoomId) : SpaceEvents

    /**
     * Sent only from rooms whose isJoined is false, outside manage mode.
     */
    data class Join(val roomId: RoomId) : SpaceEvents

    data object AcceptInvite : SpaceEvents

    /**
     * SpaceView calls onBackClick right after sending this.
     */
    data object DeclineInvite : SpaceEvents
}
