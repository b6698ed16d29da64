package io.element.android.features.joinroom.impl

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/** Whether the user may join a room. */
sealed interface JoinAuthorisationStatus {
    /** The user is banned from the room. */
    class IsBanned : JoinAuthorisationStatus
}

/** The footer telling a banned user they can't join, in its compiled form; the stand-in Compose shows it as a box. */
fun JoinBannedFooter(status: JoinAuthorisationStatus.IsBanned, onForgetClick: () -> Unit, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)
