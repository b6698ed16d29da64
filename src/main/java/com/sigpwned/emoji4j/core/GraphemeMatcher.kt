/*
 * Keeps a text for emoji matching and, on construction, takes a grapheme trie from a static
 * holder, filling it from grapheme data under a lock on that holder's class the first time.
 */
package com.sigpwned.emoji4j.core

import androidx.compose.ui.unit.DpKt
import com.sigpwned.emoji4j.core.grapheme.Emoji
import com.sigpwned.emoji4j.core.trie.DefaultGraphemeTrie
import com.sigpwned.emoji4j.core.util.Graphemes

internal class GraphemeMatcher(val text: String) {
  private val trie: GraphemeTrie
  private var index = 0
  private var matched = false
  private var grapheme: Emoji? = null
  private var start = 0
  private var end = 0

  init {
    // The shared trie is built once on first use and reused by every matcher.
    val defaultTrie = synchronized(DpKt::class.java) {
      if (DpKt.defaultTrie == null) {
        DpKt.defaultTrie = DefaultGraphemeTrie.fromGraphemeData(Graphemes.getGraphemeData())
      }
      DpKt.defaultTrie
    }
    // The locked block fills the trie before returning it.
    trie = defaultTrie!!
  }
}
