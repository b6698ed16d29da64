// Stand-in for Compose foundation's lazy-list content (see androidx/compose/runtime/Composition.kt): the
// intervals a lazy list's content adds, each a count of items with their keys, content types and content.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emit
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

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

/**
 * A lazy list of the items [content] holds, composed as the other LazyColumn composes them: all, in order. An
 * item's content takes the item scope, its index if it is one of several, the composer and the changed flags.
 */
@Suppress("UNCHECKED_CAST")
fun LazyColumn(content: LazyListIntervalContent, modifier: Modifier = Modifier) = emit("Column", modifier) {
    for (interval in content.intervals) {
        for (index in 0 until interval.count) key(interval.key?.invoke(index) ?: (interval to index)) {
            when (val block = interval.content.block) {
                is Function4<*, *, *, *, *> -> interval.content.invoke(null, index, currentComposer, 0)
                else -> (block as (Any?, GapComposer, Int) -> Any?)(null, currentComposer, 0)
            }
        }
    }
}
