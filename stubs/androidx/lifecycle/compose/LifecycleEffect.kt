// Stand-in for lifecycle-runtime-compose's lifecycle effects (served only as an AAR) in their compiled form:
// LifecycleStartEffect, and the resume and start effects' implementations (private there), which run their
// block when the owner resumes or starts; what the block gives back to undo it is not run.
package androidx.lifecycle.compose

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Runs [effects] once the owner's lifecycle has started, once per composition. */
@Suppress("UNCHECKED_CAST")
fun LifecycleStartEffect(key1: Boolean?, key2: Any?, lifecycleOwner: LifecycleOwner, effects: Function1<*, *>, composer: GapComposer, changed: Int) {
    if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) remember { (effects as (Any?) -> Any?)(lifecycleOwner) }
}

@Suppress("UNCHECKED_CAST")
fun LifecycleResumeEffectImpl(owner: LifecycleOwner, scope: LifecycleResumePauseEffectScope, effects: Function1<*, *>, composer: GapComposer, changed: Int) =
    onEvent(owner, Lifecycle.Event.ON_RESUME) { (effects as (LifecycleResumePauseEffectScope) -> Any?)(scope) }

@Suppress("UNCHECKED_CAST")
fun LifecycleStartEffectImpl(owner: LifecycleOwner, scope: LifecycleStartStopEffectScope, effects: Function1<*, *>, composer: GapComposer, changed: Int) =
    onEvent(owner, Lifecycle.Event.ON_START) { (effects as (LifecycleStartStopEffectScope) -> Any?)(scope) }

private fun onEvent(owner: LifecycleOwner, wanted: Lifecycle.Event, block: () -> Unit) {
    remember { owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == wanted) block() }) }
}
