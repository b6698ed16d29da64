package io.element.android.features.createroom.impl.configureroom

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import io.element.android.libraries.matrix.api.spaces.SpaceRoom
import kotlinx.collections.immutable.ImmutableList

class ConfigureRoomState

/** Holds the room-creation screens' compiled composables under the name their callers give. */
object RoomAddress {
    /** The sheet to pick the space a new room goes in; the stand-in Compose shows it as a box. */
    fun SelectParentSpaceBottomSheet(spaces: ImmutableList<Any?>, selected: SpaceRoom, onSelect: Function1<*, *>, composer: GapComposer, changed: Int) =
        Box()

    /** The last step of creating a room: its settings. */
    fun ConfigureRoomView(state: ConfigureRoomState, onBackClick: Function0<*>, onCreateRoomSuccess: Function1<*, *>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Column(modifier) {
            Text(stringResource(R.string.screen_create_room_title))
            Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
        }
}
