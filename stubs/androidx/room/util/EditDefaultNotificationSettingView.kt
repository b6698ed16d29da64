// Stand-in (see RelationUtil.kt): the default notification setting screen, which RelationUtil holds under that name.
package androidx.room.util

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** Editing the default notification setting for a kind of room. */
fun EditDefaultNotificationSettingView(state: Any, onBackClick: Function0<*>, modifier: Modifier) = Column(modifier) {
    Text(stringResource(R.string.screen_notification_settings_title))
    Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
}
