// Stand-in: io.sentry is not a dependency. The app's code gives this name to two things: a value holder of
// its wiring (the dependencies it was built with), and GraphemeMatcher's emoji trie, where a SessionPair is
// one trie node: the emoji that ends at it and the nodes for each next code point.
package io.sentry

import com.cyvarex.emoji4j.core.grapheme.Emoji

class Scope {
    class SessionPair(vararg val deps: Any?) {
        private val next = HashMap<Int, SessionPair>()
        private var emoji: Emoji? = null

        companion object {
            fun fromGraphemeData(data: List<Emoji>): SessionPair {
                val root = SessionPair()
                for (e in data) {
                    var node = root
                    for (cp in e.codePoints) node = node.next.getOrPut(cp) { SessionPair() }
                    node.emoji = e
                }
                return root
            }
        }
    }
}
