// Stand-in for Compose's composable lambdas (see androidx/compose/runtime/Composition.kt): the stand-in
// runs every body on each pass, so a remembered composable lambda is the lambda itself.
package androidx.compose.runtime.internal

import androidx.compose.runtime.GapComposer

fun <T> rememberComposableLambda(key: Int, tracked: Boolean, block: T, composer: GapComposer): T = block

/** A composable lambda in its compiled form: [block] takes the composer and the changed flags. */
class ComposableLambdaImpl(val key: Int, val tracked: Boolean, private val block: (GapComposer, Int) -> Unit) {
    fun invoke(composer: GapComposer, changed: Int) = block(composer, changed)
}
