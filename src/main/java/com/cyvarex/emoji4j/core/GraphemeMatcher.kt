package com.cyvarex.emoji4j.core

import androidx.compose.ui.unit.DpKt
import com.cyvarex.emoji4j.core.grapheme.Emoji
import io.sentry.Scope.SessionPair

internal class GraphemeMatcher(val text: String) {
  private val trie: SessionPair
  private var index = 0
  private var matched = false
  private var grapheme: Emoji? = null
  private var start = 0
  private var end = 0

  init {
    // The shared trie is built once on first use and reused by every matcher.
    val defaultTrie = synchronized(DpKt::class.java) {
      if (DpKt.defaultTrie == null) {
        DpKt.defaultTrie = SessionPair.fromGraphemeData(DpKt.getGraphemeData())
      }
      DpKt.defaultTrie
    }
    trie = defaultTrie!!
  }
}
