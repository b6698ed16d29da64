// Stand-in for lifecycle-runtime-compose's resume and start effects (served only as an AAR; private there) in
// their compiled form: each runs its block when the owner resumes or starts; what the block gives back to undo
// it is not run.
package androidx.lifecycle.compose

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Suppress("UNCHECKED_CAST")
fun LifecycleResumeEffectImpl(owner: LifecycleOwner, scope: LifecycleResumePauseEffectScope, effects: Function1<*, *>, composer: GapComposer, changed: Int) =
    onEvent(owner, Lifecycle.Event.ON_RESUME) { (effects as (LifecycleResumePauseEffectScope) -> Any?)(scope) }

@Suppress("UNCHECKED_CAST")
fun LifecycleStartEffectImpl(owner: LifecycleOwner, scope: LifecycleStartStopEffectScope, effects: Function1<*, *>, composer: GapComposer, changed: Int) =
    onEvent(owner, Lifecycle.Event.ON_START) { (effects as (LifecycleStartStopEffectScope) -> Any?)(scope) }

private fun onEvent(owner: LifecycleOwner, wanted: Lifecycle.Event, block: () -> Unit) {
    remember { owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == wanted) block() }) }
}
