// Stand-in (see MimeTypeMap.kt): the invite's accept/decline view, which MimeTypeMap holds under that name.
package coil3.util

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import io.element.android.features.invite.api.acceptdecline.AcceptDeclineInviteState

/** The prompts to accept or decline an invite; the state holds no invite being answered, so none shows. */
fun AcceptDeclineInviteView(state: AcceptDeclineInviteState, onAcceptInviteSuccess: Function1<*, *>, onDeclineInviteSuccess: Function1<*, *>, modifier: Modifier) =
    Box(modifier)
