/*
 * Lays out the home in one column: a row of two action buttons, a dropdown user menu, an optional
 * web-page button, the rooms list and then the spaces list. It keeps only the menu's open flag
 * itself. Every click goes to a callback from the caller, with the clicked room's or space's id
 * where there is one.
 */
package io.element.android.features.home.impl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePickerLambda58
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import io.element.android.libraries.matrix.api.core.RoomId

/** The home: the top bar's actions (search, the user's menu), the joined rooms, then the spaces. */
fun HomeView(
    state: HomeState,
    onSearchClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onRoomClick: (RoomId) -> Unit,
    onSpaceClick: (RoomId) -> Unit,
    modifier: Modifier,
    onWebPageClick: () -> Unit = {},
) = Column(modifier) {
    // Remembered across recompositions. The profile button opens the menu, and dismissing it or
    // picking Settings closes it.
    val menuOpen = remember { mutableStateOf(false) }
    Row {
        TimePickerLambda58(R.drawable.ic_compound_search, stringResource(R.string.action_search), onSearchClick, Modifier, 0).invoke(currentComposer, 1)
        TimePickerLambda58(R.drawable.ic_compound_user_profile, state.userName, { menuOpen.value = true }, Modifier, 0).invoke(currentComposer, 1)
    }
    DropdownMenu(menuOpen.value, { menuOpen.value = false }) {
        TextButton({
            menuOpen.value = false
            onSettingsClick()
        }) { Text(stringResource(R.string.common_settings)) }
    }
    // Shown only when the state carries a web address, which HomePresenter reads from the
    // WEB_URL_PROPERTY setting.
    if (state.webUrl != null) TextButton(onWebPageClick) { Text(stringResource(R.string.screen_home_web_page)) }
    Text(stringResource(R.string.screen_roomlist_main_space_title))
    for (room in state.rooms) {
        Column(Modifier.clickable { onRoomClick(room.roomId) }) {
            Text(room.name)
            // A room with no last message shows only its name.
            room.lastMessage?.let { Text(it) }
        }
    }
    Text(stringResource(R.string.screen_home_tab_spaces))
    for (space in state.spaces) {
        Row(Modifier.clickable { onSpaceClick(space.roomId) }) {
            Text(space.name)
            // A space that the account is only invited to gets an extra invited label.
            if (space.isInvited) Text(stringResource(R.string.common_invited))
        }
    }
}
