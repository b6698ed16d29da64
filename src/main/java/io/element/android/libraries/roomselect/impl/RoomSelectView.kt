package io.element.android.libraries.roomselect.impl

import kotlinx.collections.immutable.ImmutableList

/** What the room picker shows and has selected. */
class RoomSelectState

/** A room's key in the picker's list ([classId] 2): the room itself. */
class RoomSelectViewKtExternalSyntheticLambda3(private val classId: Int) : (Any?) -> Any {
    override fun invoke(room: Any?): Any = room!!
}

/** The content type of the picker's item at an index ([classId] 16, 17): every room is of one type. */
class `RoomSelectViewKt$SelectedRooms$lambda$0$0$$inlined$items$default$3`(private val classId: Int, private val rooms: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

typealias RoomSelectViewKtSelectedRoomsLambda00InlinedItemsDefault3 = `RoomSelectViewKt$SelectedRooms$lambda$0$0$$inlined$items$default$3`

/** The picker's item content: one row per room of [rooms]. */
class RoomSelectViewKtRoomSelectViewLambda7024InlinedItemsDefault4(
    val rooms: ImmutableList<*>,
    val state: RoomSelectState,
    private val classId: Int,
)
