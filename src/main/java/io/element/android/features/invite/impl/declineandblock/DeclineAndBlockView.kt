package io.element.android.features.invite.impl.declineandblock

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/** What the decline-and-block screen shows. */
class DeclineAndBlockState

/** The decline-and-block screen, in its compiled form; the stand-in Compose shows it as a box. */
fun DeclineAndBlockView(state: DeclineAndBlockState, onBackClick: () -> Unit, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)
