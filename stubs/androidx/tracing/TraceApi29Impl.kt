// Stand-in: androidx.tracing's name (served only as an AAR) for the compiled body of a DisposableEffect that
// gets an activity and a Boolean state. Nothing tells what that effect did to the activity, so it changes
// nothing, and its undo neither.
package androidx.tracing

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

object TraceApi29Impl {
    fun r8LambdapM3OaXlDCWOq3uEVpvMFdRKObAc(activity: Activity, state: MutableState<Boolean>, scope: DisposableEffectScope): Any? =
        object : DisposableEffectResult {
            override fun dispose() {}
        }
}
