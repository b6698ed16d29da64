// Stand-in for the class the embedded web view names androidx.room.util.RelationUtil (an R8-merged name:
// Room's own class of that name has no such member). checkSelfPermission tells whether this app holds a
// runtime permission, as ContextCompat's does. It also holds the default notification setting screen.
package androidx.room.util

import android.content.Context
import android.os.Process
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingState

object RelationUtil {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())

    fun EditDefaultNotificationSettingView(state: EditDefaultNotificationSettingState, openRoomNotificationSettings: Function1<*, *>, onBackClick: Function0<*>, modifier: Modifier, composer: GapComposer, changed: Int) =
        androidx.room.util.EditDefaultNotificationSettingView(state, onBackClick, modifier)
}
