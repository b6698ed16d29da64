package io.element.android.features.roomdetails.impl

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** The room details' "Notifications" row, opening the room's notification settings when [enabled]. */
fun NotificationItem(enabled: Boolean, openRoomNotificationSettings: () -> Unit, composer: GapComposer, changed: Int) =
    Text(stringResource(R.string.screen_notification_settings_title, composer), Modifier.clickable(enabled, openRoomNotificationSettings))
