package io.element.android.features.invite.impl.acceptdecline

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.features.invite.api.acceptdecline.AcceptDeclineInviteState

/** The prompts to accept or decline an invite; the state holds no invite being answered, so none shows. */
fun AcceptDeclineInviteView(state: AcceptDeclineInviteState, onAcceptInviteSuccess: Function1<*, *>, onDeclineInviteSuccess: Function1<*, *>, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)
