// Stand-in for Compose foundation's lazy lists (see androidx/compose/runtime/Composition.kt): nothing is
// scrolled off, so every item is composed, in order, as a child of the list's column; an item's key keeps
// what it remembers with it.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.emit
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, content: LazyItemScope.() -> Unit)
}

private object Items : LazyListScope, LazyItemScope {
    override fun item(key: Any?, content: LazyItemScope.() -> Unit) {
        key(key) { content() }
    }
}

fun <T> LazyListScope.items(items: List<T>, key: ((T) -> Any)? = null, itemContent: LazyItemScope.(T) -> Unit) =
    items.forEach { item(key?.invoke(it)) { itemContent(it) } }

fun LazyColumn(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) =
    emit("Column", modifier) { Items.content() }

/** The compiled form of a LazyColumn: [content] builds the list into a [LazyListIntervalContent], then it shows. */
fun LazyColumn(modifier: Modifier, content: Function1<LazyListIntervalContent, Any?>, composer: GapComposer, changed: Int) =
    LazyColumn(LazyListIntervalContent().also { content(it) }, modifier)
