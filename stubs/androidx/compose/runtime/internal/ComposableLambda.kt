// Stand-in for Compose's composable lambdas (see androidx/compose/runtime/Composition.kt): the stand-in
// runs every body on each pass, so a remembered composable lambda is the lambda itself.
package androidx.compose.runtime.internal

import androidx.compose.runtime.GapComposer

fun <T> rememberComposableLambda(key: Int, tracked: Boolean, block: T, composer: GapComposer): T = block

/**
 * A composable lambda in its compiled form, built as its callers build it: key, the lambda's body, tracked.
 * The body takes the composer and the changed flags.
 */
class ComposableLambdaImpl(val key: Int, val block: Any, val tracked: Boolean) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: GapComposer, changed: Int) {
        (block as (GapComposer, Int) -> Any?)(composer, changed)
    }

    /** The form with two leading arguments, e.g. a lazy list item's scope and index. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?, p2: Any?, composer: GapComposer, changed: Int) {
        (block as (Any?, Any?, GapComposer, Int) -> Any?)(p1, p2, composer, changed)
    }

    /** The form with three leading arguments. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: GapComposer, changed: Int) {
        (block as (Any?, Any?, Any?, GapComposer, Int) -> Any?)(p1, p2, p3, composer, changed)
    }
}
