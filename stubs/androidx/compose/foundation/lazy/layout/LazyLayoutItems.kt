// Stand-in for Compose foundation's lazy-layout items in their compiled form (see
// androidx/compose/runtime/Composition.kt): a provider composes the item at an index, and a saveable
// holder runs an item's content under its key.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl

interface LazyLayoutItemProvider {
    fun Item(index: Int, key: Any, composer: GapComposer, changed: Int)
}

fun SkippableItem_JVlU9Rs(itemProvider: LazyLayoutItemProvider, key: Any?, index: Int, contentKey: Any?, composer: GapComposer, changed: Int) =
    itemProvider.Item(index, key ?: index, composer, 0)

class LazySaveableStateHolder {
    fun SaveableStateProvider(key: Any?, content: ComposableLambdaImpl, composer: GapComposer, changed: Int) = content.invoke(composer, 0)
}
