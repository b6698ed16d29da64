// Stand-in (see StringResources.kt): the missing key backup screen and the crash prompt, which DpKt holds
// under those names.
package androidx.compose.ui.unit

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** Signing in on a device whose keys have no backup. */
fun MissingKeyBackupView(onBackClick: Function0<*>, onContinueClick: Function0<*>, modifier: Modifier) = Column(modifier) {
    Text(stringResource(R.string.screen_missing_key_backup_title))
    Button({ onContinueClick() }) { Text(stringResource(R.string.action_continue)) }
    Button({ onBackClick() }) { Text(stringResource(R.string.action_back)) }
}

/** The prompt after a crash: send a bug report (yes) or not (no); back dismisses it. */
fun CrashDetectionContent(appName: String, onYesClick: Function0<*>, onNoClick: Function0<*>, onDismiss: Function0<*>) = Column {
    BackHandler { onDismiss() }
    Text(androidx.compose.ui.platform.LocalContext.current.getString(R.string.crash_detection_dialog_content, appName))
    Button({ onYesClick() }) { Text(stringResource(R.string.action_yes)) }
    Button({ onNoClick() }) { Text(stringResource(R.string.action_no)) }
}
