// Stand-in for the name androidx.compose.ui.unit.DpKt as GraphemeMatcher uses it (an R8-merged name: Compose's
// own class of that name has no such member).
package androidx.compose.ui.unit

import com.sigpwned.emoji4j.core.trie.DefaultGraphemeTrie

/** The emoji trie that GraphemeMatcher builds once, under a lock on this class. */
object DpKt {
    var defaultTrie: DefaultGraphemeTrie? = null
}
