/*
 * Draws the sign-out screen as a column: the title, then two buttons built by a separate function,
 * sign out above cancel. Both buttons only forward to the callbacks they are given. The sign-out
 * title string serves both as the heading and as the sign-out button's label.
 */
package io.element.android.features.logout.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/**
 * Carries no data, so both functions draw the same content for any instance.
 */
class LogoutState

object LogoutViewKt {
    /** The sign-out screen. */
    fun LogoutView(state: LogoutState, onSignOutClick: Function0<*>, onBackClick: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Column(modifier) {
            Text(stringResource(R.string.screen_signout_title))
            // The buttons take the column's shared scope instance and are composed inside the same
            // column, directly below the title.
            Buttons(ColumnScopeInstance, state, onSignOutClick, onBackClick, composer, 0)
        }

    /** The sign-out screen's buttons: sign out, or go back. */
    fun Buttons(scope: ColumnScopeInstance, state: LogoutState, onSignOutClick: Function0<*>, onBackClick: Function0<*>, composer: GapComposer, changed: Int) {
        // Uses the same string as the heading, so changing that resource changes both texts.
        Button({ onSignOutClick() }) { Text(stringResource(R.string.screen_signout_title)) }
        // The back callback appears under the Cancel label, not Back.
        Button({ onBackClick() }) { Text(stringResource(R.string.action_cancel)) }
    }
}
