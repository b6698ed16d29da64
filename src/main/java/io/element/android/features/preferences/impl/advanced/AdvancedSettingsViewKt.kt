/*
 * Draws the advanced settings as a column with a title and a back button, taking an empty state
 * class.
 */
package io.element.android.features.preferences.impl.advanced

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

class AdvancedSettingsState

object AdvancedSettingsViewKt {
    /** The advanced settings. */
    fun AdvancedSettingsView(state: AdvancedSettingsState, onBackClick: Function0<*>, onPushHistoryClick: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
        Column(modifier) {
            // The title comes from string resources, so it follows the device's language.
            Text(stringResource(R.string.screen_advanced_settings_title))
            // Tapping the button calls onBackClick and discards whatever the untyped Function0
            // returns.
            Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
        }
}
