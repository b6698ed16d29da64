// Stand-in members for the R8-merged holder classes the snackbar restart lambda calls (androidx.room.util.RelationUtil,
// androidx.camera.core.Logger: the libraries' own classes have none of them), as
// extensions beside their caller, in their compiled form (see androidx/compose/runtime/Composition.kt).
// The two link-new-device screens are the app's, shown as boxes.
package androidx.compose.material

import androidx.camera.core.Logger
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.room.util.RelationUtil
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberState
import io.element.android.features.linknewdevice.impl.screens.scan.ScanQrCodeState

fun RelationUtil.EnterNumberView(state: EnterNumberState, onBackClick: () -> Unit, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)

fun Logger.ScanQrCodeView(state: ScanQrCodeState, onBackClick: () -> Unit, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)

/** A two-parameter composable lambda's compiled call: its body takes both values, the composer and the flags. */
@Suppress("UNCHECKED_CAST")
fun ComposableLambdaImpl.invoke(p1: Any?, p2: Any?, composer: GapComposer, changed: Int) {
    (block as (Any?, Any?, GapComposer, Int) -> Any?)(p1, p2, composer, changed)
}
