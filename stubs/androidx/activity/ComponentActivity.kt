// Stand-in for androidx.activity.ComponentActivity (served only as an AAR): an Activity whose content a
// composition may show (androidx.activity.compose.setContent). Back goes to the composition's back
// handlers first, and the composition ends with the activity. It is a LifecycleOwner (resume and pause), and
// it starts activities and permission requests for a result, handing each result to its caller.
package androidx.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composition
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class ComponentActivity : Activity(), LifecycleOwner {
    internal var composition: Composition? = null
    private val registry = LifecycleRegistry(this)
    private val waiting = HashMap<Int, (Int, Intent?) -> Unit>()
    private var nextRequest = 1

    override val lifecycle: Lifecycle get() = registry

    /** Starts [intent] for a result (or asks for the permissions a permission request names); [onResult] gets it. */
    fun startForResult(intent: Intent, onResult: (Int, Intent?) -> Unit) {
        val request = nextRequest++
        waiting[request] = onResult
        if (intent.action == ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS) {
            requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS)!!, request)
        } else {
            startActivityForResult(intent, request)
        }
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        waiting.remove(requestCode)?.invoke(resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        waiting.remove(requestCode)?.invoke(
            RESULT_OK,
            Intent().putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_GRANT_RESULTS, grantResults),
        )
    }

    override fun onResume() {
        super.onResume()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        if (composition?.back() != true) super.onBackPressed()
    }

    override fun onDestroy() {
        composition?.dispose()
        super.onDestroy()
    }
}
