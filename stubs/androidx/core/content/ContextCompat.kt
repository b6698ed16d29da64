// Stand-in for androidx.core's ContextCompat (androidx.core is served only as an AAR): checkSelfPermission
// tells whether this app holds a runtime permission.
package androidx.core.content

import android.content.Context
import android.os.Process

object ContextCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())
}
