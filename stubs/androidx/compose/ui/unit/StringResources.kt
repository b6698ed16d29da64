// Stand-in for Compose UI's string readers in their compiled form (see androidx/compose/runtime/Composition.kt),
// as the code names them: top-level functions of this package and members of DpKt.
package androidx.compose.ui.unit

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.platform.LocalContext
import com.cyvarex.emoji4j.core.grapheme.Emoji
import io.sentry.Scope.SessionPair

fun stringResource(id: Int, composer: GapComposer): String = LocalContext.current.getString(id)

/** The plural form of [id] for [count], formatted with [formatArgs]. */
fun pluralStringResource(id: Int, count: Int, formatArgs: Array<Any>, composer: GapComposer): String =
    LocalContext.current.resources.getQuantityString(id, count, *formatArgs)

/** The string readers, and the emoji table and the trie that GraphemeMatcher builds from it once, under a lock on this class. */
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

    fun stringResource(id: Int, composer: GapComposer): String = androidx.compose.ui.unit.stringResource(id, composer)

    fun pluralStringResource(id: Int, count: Int, formatArgs: Array<Any>, composer: GapComposer): String =
        androidx.compose.ui.unit.pluralStringResource(id, count, formatArgs, composer)
}
