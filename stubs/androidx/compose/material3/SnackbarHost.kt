// Stand-in for Material3's snackbar host in its compiled form (see androidx/compose/runtime/Composition.kt).
package androidx.compose.material3

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/** Shows the host's current snackbar, if there is one, through [snackbar]. */
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier, snackbar: Function3<Any?, Any?, Any?, Any?>, composer: GapComposer, changed: Int, default: Int) {
    val data = hostState.currentSnackbarData ?: return
    Box(modifier) { snackbar(data, composer, 0) }
}
