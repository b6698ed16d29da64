/*
 * Draws a column with the notification settings title and a back button that calls onBackClick.
 */
package io.element.android.features.preferences.impl.notifications.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** Editing the default notification setting for a kind of room. */
fun EditDefaultNotificationSettingView(state: EditDefaultNotificationSettingState, openRoomNotificationSettings: Function1<*, *>, onBackClick: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
    Column(modifier) {
        // The title is the shared notification settings string resource, resolved in the device
        // language.
        Text(stringResource(R.string.screen_notification_settings_title))
        // The click lambda calls onBackClick and drops its untyped result.
        Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
    }
