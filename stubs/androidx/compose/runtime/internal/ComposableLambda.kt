// Stand-in for Compose's composable lambdas (see androidx/compose/runtime/Composition.kt): the stand-in
// runs every body on each pass, so a remembered composable lambda is the lambda itself.
package androidx.compose.runtime.internal

import androidx.compose.runtime.GapComposer

fun <T> rememberComposableLambda(key: Int, tracked: Boolean, block: T, composer: GapComposer): T = block
