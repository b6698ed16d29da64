// Stand-in members for the R8-merged holder classes the snackbar restart lambda calls (androidx.room.util.RelationUtil,
// coil3.decode.DecodeUtils, androidx.camera.core.Logger: the libraries' own classes have none of them), as
// extensions beside their caller, in their compiled form (see androidx/compose/runtime/Composition.kt).
// The two link-new-device screens are the app's, shown as boxes. The lifecycle effects run their block when the owner resumes or starts; what the block gives back to undo
// it is not run.
package androidx.compose.material

import androidx.camera.core.Logger
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.room.util.RelationUtil
import coil3.decode.DecodeUtils
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberState
import io.element.android.features.linknewdevice.impl.screens.scan.ScanQrCodeState

fun RelationUtil.EnterNumberView(state: EnterNumberState, onBackClick: () -> Unit, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)

fun Logger.ScanQrCodeView(state: ScanQrCodeState, onBackClick: () -> Unit, modifier: Modifier, composer: GapComposer, changed: Int) =
    Box(modifier)

@Suppress("UNCHECKED_CAST")
fun DecodeUtils.LifecycleResumeEffectImpl(owner: LifecycleOwner, scope: LifecycleResumePauseEffectScope, effects: Function1<*, *>, composer: GapComposer, changed: Int) =
    onEvent(owner, Lifecycle.Event.ON_RESUME) { (effects as (LifecycleResumePauseEffectScope) -> Any?)(scope) }

@Suppress("UNCHECKED_CAST")
fun DecodeUtils.LifecycleStartEffectImpl(owner: LifecycleOwner, scope: LifecycleStartStopEffectScope, effects: Function1<*, *>, composer: GapComposer, changed: Int) =
    onEvent(owner, Lifecycle.Event.ON_START) { (effects as (LifecycleStartStopEffectScope) -> Any?)(scope) }

private fun onEvent(owner: LifecycleOwner, wanted: Lifecycle.Event, block: () -> Unit) {
    remember { owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == wanted) block() }) }
}

/** A two-parameter composable lambda's compiled call: its body takes both values, the composer and the flags. */
@Suppress("UNCHECKED_CAST")
fun ComposableLambdaImpl.invoke(p1: Any?, p2: Any?, composer: GapComposer, changed: Int) {
    (block as (Any?, Any?, GapComposer, Int) -> Any?)(p1, p2, composer, changed)
}
