package io.element.android.features.space.impl.root

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** What a space without rooms shows: says so, and offers to create a room or add an existing one. */
fun EmptySpaceView(onCreateRoomClick: () -> Unit, onAddRoomClick: () -> Unit, composer: GapComposer, changed: Int) = Column {
    Text(stringResource(R.string.screen_space_empty_title, composer))
    Button(onCreateRoomClick) { Text(stringResource(R.string.action_create_room, composer)) }
    Button(onAddRoomClick) { Text(stringResource(R.string.screen_space_add_room, composer)) }
}
