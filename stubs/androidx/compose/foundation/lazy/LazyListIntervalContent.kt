// Stand-in for Compose foundation's lazy-list content (see androidx/compose/runtime/Composition.kt): the
// intervals a lazy list's content adds, each a count of items with their keys, content types and content.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.internal.ComposableLambdaImpl

class LazyListIntervalContent {
    class Interval(val count: Int, val key: ((Int) -> Any?)?, val contentType: (Int) -> Any?, val content: ComposableLambdaImpl)

    val intervals = ArrayList<Interval>()

    fun item(key: Any? = null, contentType: Any? = null, content: ComposableLambdaImpl) {
        intervals += Interval(1, key?.let { { _: Int -> it } }, { contentType }, content)
    }

    fun items(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: ComposableLambdaImpl) {
        intervals += Interval(count, key, contentType, itemContent)
    }

    companion object {
        /** The compiled form of item(contentType = ..., content = ...): mask bit 1 leaves the key out. */
        @JvmStatic
        fun `item$default`(content: LazyListIntervalContent, contentType: Any?, itemContent: ComposableLambdaImpl, mask: Int) =
            content.item(null, contentType, itemContent)
    }
}
