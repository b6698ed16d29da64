package io.element.android.features.space.impl.root

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import io.element.android.libraries.architecture.AsyncAction

/**
 * The space screen: its top bar (or the manage mode's), the invite's buttons, the error of the last action,
 * the space's rooms (Join on those the account is not in; a check box each in the manage mode); the
 * confirmation to remove the selected rooms comes over them.
 */
fun SpaceView(state: SpaceState, onBackClick: () -> Unit, modifier: Modifier) = Column(modifier) {
    val composer = currentComposer
    val sink = state.eventSink
    // The confirmation comes first, over the screen.
    if (state.removeAction == AsyncAction.Confirming) {
        SpaceViewKtExternalSyntheticLambda44(state.selectedCount, state.spaceInfo.name, { sink(SpaceEvents.ConfirmRoomRemoval) }, {
            sink(SpaceEvents.DismissRoomRemoval)
        })(AsyncAction.Confirming, composer, 0)
    }
    if (state.isManageMode) {
        SpaceViewKtLambda13(state, 0)(null, composer, 0)
    } else {
        Row {
            SpaceViewKtLambda14(state, onBackClick, {}, {}, {}, {}, {}, {}, 0)(null, composer, 0)
            SpaceViewKtExternalSyntheticLambda50(
                state.canAccessSpaceSettings, {}, {}, state.showManageRoomsAction, {}, SpaceViewKtLambda3(state, 1), {}, false, {}, {},
            )(object : RowScope {}, composer, 0)
        }
    }
    if (state.isInvited) {
        SpaceViewKtExternalSyntheticLambda5({ sink(SpaceEvents.AcceptInvite) }, {
            sink(SpaceEvents.DeclineInvite)
            onBackClick()
        })(composer, 0)
    }
    state.error?.let { Text(SpaceViewKtExternalSyntheticLambda45(0)(it, composer, 0) as String) }
    for (room in state.rooms) {
        if (state.isManageMode) {
            val onCheckedChange = SpaceViewKtExternalSyntheticLambda43(14) { sink(SpaceEvents.ToggleRoomSelection(room.roomId)) }
            Row(Modifier.clickable { onCheckedChange(room.roomId !in state.selectedRoomIds) }) {
                Checkbox(room.roomId in state.selectedRoomIds, { onCheckedChange(it) })
                Text(room.name)
            }
        } else {
            Row {
                Text(room.name)
                if (!room.isJoined) SpaceViewKtExternalSyntheticLambda58(true, { sink(SpaceEvents.Join(room.roomId)) })(composer, 0)
            }
        }
    }
    if (state.hasMoreToLoad) SpaceViewKtLambda13(state, 1)(null, composer, 0)
}
