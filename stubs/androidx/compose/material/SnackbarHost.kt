// Stand-in for Compose material's (M2) snackbar host in its compiled form (see
// androidx/compose/runtime/Composition.kt): a box where the host's snackbars would show.
package androidx.compose.material

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

class SnackbarHostState

fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier, snackbar: Function3<*, *, *, *>, composer: GapComposer, changed: Int) =
    Box(modifier)
