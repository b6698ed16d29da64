// Stand-in for an app composable that R8 placed under androidx.room.util.RelationUtil (see stubs/androidx/room/util/RelationUtil.kt),
// as an extension of that holder in its caller's package.
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.stringResource
import androidx.room.util.RelationUtil
import com.vireowork.vireo.R
import io.element.android.libraries.designsystem.components.dialogs.ConfirmationDialog

/** Tells that the homeserver lacks the sync this app needs: "Learn more" or dismiss. */
fun RelationUtil.SlidingSyncNotSupportedDialog(onLearnMoreClick: Function0<*>, onDismiss: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int, default: Int) =
    ConfirmationDialog(
        stringResource(R.string.dialog_sliding_sync_not_supported_content, composer), { onLearnMoreClick() }, { onDismiss() }, modifier,
        stringResource(R.string.dialog_sliding_sync_not_supported_title, composer), stringResource(R.string.action_learn_more, composer),
        null, false, null, null, null, null, composer, 0, 0, 0,
    )
