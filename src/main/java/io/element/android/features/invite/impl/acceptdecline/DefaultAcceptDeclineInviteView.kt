/*
 * Wraps AcceptDeclineInviteView in a class: Render passes the state, both success callbacks,
 * composer and changed flags straight through, adding only the default Modifier.
 */
package io.element.android.features.invite.impl.acceptdecline

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.features.invite.api.acceptdecline.AcceptDeclineInviteState

class DefaultAcceptDeclineInviteView {
    /** Shows the accept/decline invite view for [state]. */
    fun Render(state: AcceptDeclineInviteState, onAcceptInviteSuccess: Function1<*, *>, onDeclineInviteSuccess: Function1<*, *>, composer: GapComposer, changed: Int) =
        AcceptDeclineInviteView(state, onAcceptInviteSuccess, onDeclineInviteSuccess, Modifier, composer, changed)
}
