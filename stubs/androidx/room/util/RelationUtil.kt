// Stand-in for the class the embedded web view names androidx.room.util.RelationUtil (an R8-merged name:
// Room's own class of that name has no such member). checkSelfPermission tells whether this app holds a
// runtime permission, as ContextCompat's does; SlidingSyncNotSupportedDialog is an app composable R8 moved here.
package androidx.room.util

import android.content.Context
import android.os.Process
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.stringResource
import com.vireowork.vireo.R
import io.element.android.libraries.designsystem.components.dialogs.ConfirmationDialog

object RelationUtil {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())

    /** Tells that the homeserver lacks the sync this app needs: "Learn more" or dismiss. */
    fun SlidingSyncNotSupportedDialog(onLearnMoreClick: Function0<*>, onDismiss: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int, default: Int) =
        ConfirmationDialog(
            stringResource(R.string.dialog_sliding_sync_not_supported_content, composer), { onLearnMoreClick() }, { onDismiss() }, modifier,
            stringResource(R.string.dialog_sliding_sync_not_supported_title, composer), stringResource(R.string.action_learn_more, composer),
            null, false, null, null, null, null, composer, 0, 0, 0,
        )
}
