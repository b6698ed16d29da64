package io.element.android.features.createroom.impl.configureroom

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

class ConfigureRoomState

object RoomAddress {
    /** The last step of creating a room: its settings. */
    fun ConfigureRoomView(state: ConfigureRoomState, onBackClick: Function0<*>, onCreateRoomSuccess: Function1<*, *>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Column(modifier) {
            Text(stringResource(R.string.screen_create_room_title))
            Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
        }
}
