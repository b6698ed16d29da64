package io.element.android.features.leaveroom.impl

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer

/** Which confirmation leaving a room asks for. */
class Confirmation

/** The dialog confirming that the user leaves a room, in its compiled form; the stand-in Compose shows it as a box. */
fun LeaveRoomConfirmationDialog(confirmation: Confirmation, onDismiss: Function1<*, *>, onConfirm: Function1<*, *>, composer: GapComposer, changed: Int) =
    Box()
