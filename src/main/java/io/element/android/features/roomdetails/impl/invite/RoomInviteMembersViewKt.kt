/*
 * Lays out the invite screen as one column: a title, a back button that calls onBackClick, and
 * then the caller's content. All three use the composer passed in.
 */
package io.element.android.features.roomdetails.impl.invite

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleState

object RoomInviteMembersViewKt {
    /** Inviting people to a room: a way back, then [content], the people to pick from. */
    fun RoomInviteMembersView(state: DefaultInvitePeopleState, onBackClick: Function0<*>, modifier: Modifier, content: ComposableLambdaImpl, composer: GapComposer, changed: Int) =
        Column(modifier) {
            Text(stringResource(R.string.screen_invite_people_title))
            Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
            // The content goes last, under the title and back button, and is invoked with this
            // composer and a changed mask of 0.
            content.invoke(composer, 0)
        }
}
