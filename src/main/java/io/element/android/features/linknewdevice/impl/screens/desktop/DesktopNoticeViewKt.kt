/*
 * Renders the desktop-linking notice as a column: a title string, then Continue calling
 * onContinueClick and Back calling onBackClick, in that order from top to bottom.
 */
package io.element.android.features.linknewdevice.impl.screens.desktop

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

class DesktopNoticeState

object DesktopNoticeViewKt {
    /** What linking a desktop computer takes, before it starts. */
    fun DesktopNoticeView(state: DesktopNoticeState, onBackClick: Function0<*>, onContinueClick: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Column(modifier) {
            Text(stringResource(R.string.screen_link_new_device_desktop_title))
            // The wrapping lambda adapts Function0<*> to the button's Unit-returning onClick,
            // dropping whatever the callback returns.
            Button({ onContinueClick() }) { Text(stringResource(R.string.action_continue)) }
            Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
        }
}
