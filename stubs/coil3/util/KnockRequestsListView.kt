// The list of requests to join a room, under the R8-merged name the app's code gives it (coil3.util holds no
// such member); the app's screen in its compiled form, shown as a box by the Compose stand-in.
package coil3.util

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.features.knockrequests.impl.list.KnockRequestsListState

fun KnockRequestsListView(state: KnockRequestsListState, onBackClick: () -> Unit, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)
