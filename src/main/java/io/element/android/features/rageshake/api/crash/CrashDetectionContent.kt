/*
 * Shows the crash prompt text with the app name filled in, plus yes and no buttons wired to their
 * callbacks.
 */
package io.element.android.features.rageshake.api.crash

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R

/** The prompt after a crash: send a bug report (yes) or not (no); back dismisses it. */
fun CrashDetectionContent(appName: String, onYesClick: Function0<*>, onNoClick: Function0<*>, onDismiss: Function0<*>, composer: GapComposer, changed: Int) = Column {
    // Back is routed to onDismiss, separate from the no answer.
    BackHandler { onDismiss() }
    // appName fills the format argument in the prompt's string resource.
    Text(LocalContext.current.getString(R.string.crash_detection_dialog_content, appName))
    Button({ onYesClick() }) { Text(stringResource(R.string.action_yes)) }
    Button({ onNoClick() }) { Text(stringResource(R.string.action_no)) }
}
