// Stand-in for lifecycle-runtime-compose's LifecycleStartEffect (served only as an AAR), in its compiled form.
package androidx.lifecycle.compose

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs [effects] once the owner's lifecycle has started, once per composition. */
@Suppress("UNCHECKED_CAST")
fun LifecycleStartEffect(key1: Boolean?, key2: Any?, lifecycleOwner: LifecycleOwner, effects: Function1<*, *>, composer: GapComposer, changed: Int) {
    if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) remember { (effects as (Any?) -> Any?)(lifecycleOwner) }
}
