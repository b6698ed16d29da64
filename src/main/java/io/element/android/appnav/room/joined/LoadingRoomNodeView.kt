package io.element.android.appnav.room.joined

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.libraries.matrix.ui.room.LoadingRoomState

/** The screen shown while a room loads, in its compiled form; the stand-in Compose shows it as a box. */
fun LoadingRoomNodeView(state: LoadingRoomState, onBackClick: () -> Unit, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)
