// Stand-in for a call the snackbar restart lambda makes, beside its caller, in its compiled form (see
// androidx/compose/runtime/Composition.kt).
package androidx.compose.material

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** A two-parameter composable lambda's compiled call: its body takes both values, the composer and the flags. */
@Suppress("UNCHECKED_CAST")
fun ComposableLambdaImpl.invoke(p1: Any?, p2: Any?, composer: GapComposer, changed: Int) {
    (block as (Any?, Any?, GapComposer, Int) -> Any?)(p1, p2, composer, changed)
}
