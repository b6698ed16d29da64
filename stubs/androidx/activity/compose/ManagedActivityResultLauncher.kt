// Stand-in for androidx.activity.compose's ManagedActivityResultLauncher (served only as an AAR): starts an
// activity for a result with its input; the launcher that a composable registers decides how.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

abstract class ManagedActivityResultLauncher<I, O> {
    abstract fun launch(input: I)
}

/** A launcher that starts [contract]'s intent from the composition's activity and hands the result to [onResult]. */
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as ComponentActivity
    val latest = remember { arrayOf(onResult) }
    latest[0] = onResult
    return remember {
        object : ManagedActivityResultLauncher<I, O>() {
            override fun launch(input: I) = activity.startForResult(contract.createIntent(activity, input)) { code, data -> latest[0](contract.parseResult(code, data)) }
        }
    }
}
