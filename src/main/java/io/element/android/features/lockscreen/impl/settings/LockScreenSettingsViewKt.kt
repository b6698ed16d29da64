/*
 * Renders the screen-lock settings as a column holding a title string and a Back button that calls
 * onBackClick.
 */
package io.element.android.features.lockscreen.impl.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/**
 * An empty state type with no members.
 */
class LockScreenSettingsState

object LockScreenSettingsViewKt {
    /** The screen lock settings. */
    fun LockScreenSettingsView(state: LockScreenSettingsState, onChangePinClick: Function0<*>, onBackClick: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Column(modifier) {
            Text(stringResource(R.string.screen_lock_screen_settings_title))
            // The wrapping lambda drops the Function0<*> result so it fits the button's
            // Unit-returning onClick.
            Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
        }
}
