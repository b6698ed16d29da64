// Stand-in for the class the embedded web view names androidx.room.util.RelationUtil (an R8-merged name:
// Room's own class of that name has no such member). checkSelfPermission tells whether this app holds a
// runtime permission, as ContextCompat's does.
package androidx.room.util

import android.content.Context
import android.os.Process

object RelationUtil {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())
}
