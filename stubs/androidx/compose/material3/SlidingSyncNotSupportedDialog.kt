// Stand-in for an app composable in its compiled form, in its caller's package (none of its parameters is
// an app type to tell which feature it belongs to).
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import io.element.android.libraries.designsystem.components.dialogs.ConfirmationDialog

/** Tells that the homeserver lacks the sync this app needs: "Learn more" or dismiss. */
fun SlidingSyncNotSupportedDialog(onLearnMoreClick: Function0<*>, onDismiss: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int, default: Int) =
    ConfirmationDialog(
        stringResource(R.string.dialog_sliding_sync_not_supported_content, composer), { onLearnMoreClick() }, { onDismiss() }, modifier,
        stringResource(R.string.dialog_sliding_sync_not_supported_title, composer), stringResource(R.string.action_learn_more, composer),
        null, false, null, null, null, null, composer, 0, 0, 0,
    )
