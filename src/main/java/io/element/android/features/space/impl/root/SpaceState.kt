package io.element.android.features.space.impl.root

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
    val eventSink: (SpaceEvents) -> Unit,
)

/** The space the screen shows. */
data class SpaceInfo(val name: String)

sealed interface SpaceEvents {
    data object EnterManageMode : SpaceEvents

    data object LoadMore : SpaceEvents

    data object ExitManageMode : SpaceEvents

    data object RemoveSelectedRooms : SpaceEvents
}
