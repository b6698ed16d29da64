// Stand-in for Compose foundation's pinnable lazy item (see androidx/compose/runtime/Composition.kt): the stand-in
// keeps every item, so pinning changes nothing and the item shows its content.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class LazyLayoutPinnedItemList

object LazyLayoutKt {
    fun LazyLayoutPinnableItem(key: Any?, index: Int, pinnedItemList: LazyLayoutPinnedItemList, content: ComposableLambdaImpl, composer: GapComposer, changed: Int) =
        content.invoke(composer, 0)
}
