package io.element.android.features.space.impl.root

/**
 * What the space screen shows, and where its user actions go.
 */
data class SpaceState(
    val selectedCount: Int,
    val isRemoveButtonEnabled: Boolean,
    val eventSink: (SpaceEvents) -> Unit,
)

sealed interface SpaceEvents {
    data object LoadMore : SpaceEvents

    data object ExitManageMode : SpaceEvents

    data object RemoveSelectedRooms : SpaceEvents
}
