// Stand-in for Compose's saveable state holder in its compiled form (see androidx/compose/runtime/Composition.kt):
// it runs the content kept under a key; the stand-in saves no state.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class SaveableStateHolderImpl {
    fun SaveableStateProvider(key: Any?, content: ComposableLambdaImpl, composer: GapComposer, changed: Int) = content.invoke(composer, 0)
}
