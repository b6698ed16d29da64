package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/**
 * The items of the space screen's "more" menu: Edit and Settings when the space can be edited, Add room
 * and Manage rooms when its rooms can be managed, People and Share, and Leave space when it can be left.
 * An item closes the menu, then does its action.
 */
class `TextFieldKt$$ExternalSyntheticLambda6`(
    private val canEditSpace: Boolean,
    private val onEditClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val canManageRooms: Boolean,
    private val onAddRoomClick: () -> Unit,
    private val onManageRoomsClick: () -> Unit,
    private val onMembersClick: () -> Unit,
    private val canLeave: Boolean,
    private val onShareClick: () -> Unit,
    private val onLeaveClick: () -> Unit,
    private val expanded: MutableState<Boolean>,
) : (ColumnScope, GapComposer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: GapComposer, changed: Int) {
        fun item(text: Int, onClick: () -> Unit) = Button({
            expanded.value = false
            onClick()
        }) { Text(stringResource(text, composer)) }
        if (canEditSpace) {
            item(R.string.action_edit, onEditClick)
            item(R.string.common_settings, onSettingsClick)
        }
        if (canManageRooms) {
            item(R.string.screen_space_add_room, onAddRoomClick)
            item(R.string.screen_space_manage_rooms, onManageRoomsClick)
        }
        item(R.string.common_people, onMembersClick)
        item(R.string.action_share, onShareClick)
        if (canLeave) item(R.string.action_leave_space, onLeaveClick)
    }
}
