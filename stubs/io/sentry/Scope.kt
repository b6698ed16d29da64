// Stand-in for io.sentry.Scope as the app's code uses the name (a value holder of the app's wiring); only what its lines use.
// GraphemeMatcher also gives the name to its emoji trie: a node holds the emoji that ends at it (or null) and
// the nodes for each next code point.
package io.sentry

import com.cyvarex.emoji4j.core.grapheme.Emoji

class Scope {
    class SessionPair(vararg val deps: Any?) {
        companion object {
            fun fromGraphemeData(data: List<Emoji>): SessionPair = trie(data, 0)

            private fun trie(data: List<Emoji>, depth: Int): SessionPair = SessionPair(
                data.firstOrNull { it.codePoints.size == depth },
                data.filter { it.codePoints.size > depth }.groupBy { it.codePoints[depth] }.mapValues { trie(it.value, depth + 1) },
            )
        }
    }
}
