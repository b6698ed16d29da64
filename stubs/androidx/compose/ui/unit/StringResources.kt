// Stand-in for Compose UI's string readers in their compiled form (see androidx/compose/runtime/Composition.kt),
// as the code names them: top-level functions of this package.
package androidx.compose.ui.unit

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.platform.LocalContext
import com.sigpwned.emoji4j.core.trie.DefaultGraphemeTrie

fun stringResource(id: Int, composer: GapComposer): String = LocalContext.current.getString(id)

/** The plural form of [id] for [count], formatted with [formatArgs]. */
fun pluralStringResource(id: Int, count: Int, formatArgs: Array<Any>, composer: GapComposer): String =
    LocalContext.current.resources.getQuantityString(id, count, *formatArgs)

/** The emoji trie that GraphemeMatcher builds once, under a lock on this class. */
object DpKt {
    var defaultTrie: DefaultGraphemeTrie? = null
}
