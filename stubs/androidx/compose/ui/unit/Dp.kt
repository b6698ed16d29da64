// Stand-in for Compose UI's units (see androidx/compose/runtime/Composition.kt). Callers name DpKt as a
// class, so it is the object below and this file's own facade takes another name.
@file:JvmName("DpUnitsKt")
package androidx.compose.ui.unit

import com.cyvarex.emoji4j.core.grapheme.Emoji
import io.sentry.Scope.SessionPair

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)

    operator fun plus(other: Dp): Dp = Dp(value + other.value)
}

val Int.dp: Dp get() = Dp(toFloat())

/** A text size in sp. */
@JvmInline
value class TextUnit(val value: Float)

val Int.sp: TextUnit get() = TextUnit(toFloat())

/** The emoji table and the trie that GraphemeMatcher builds from it once, under a lock on this class. */
object DpKt {
    var defaultTrie: SessionPair? = null

    fun getGraphemeData(): List<Emoji> = listOf(
        Emoji(intArrayOf(0x1F600), "grinning face"),
        Emoji(intArrayOf(0x1F602), "face with tears of joy"),
        Emoji(intArrayOf(0x2764, 0xFE0F), "red heart"),
        Emoji(intArrayOf(0x1F44D), "thumbs up"),
        Emoji(intArrayOf(0x1F44D, 0x1F3FD), "thumbs up: medium skin tone"),
        Emoji(intArrayOf(0x1F389), "party popper"),
    )
}
