/*
 * Renders the room-list search view in a Robolectric activity through the shared Screen helper and
 * drives it with typing, taps and back presses. The view's state sits in a Compose MutableState,
 * so a test can swap it and the view recomposes. The state's event sink, the open-message callback
 * and the people callback all append to one events list, which lets each test check both what was
 * sent and in what order. The last test calls highlightedSnippet directly to check how the snippet
 * is cut and which characters are highlighted.
 */
package io.element.android.features.home.impl.search

import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.element.android.features.Screen
import io.element.android.libraries.designsystem.components.avatar.AvatarData
import io.element.android.libraries.matrix.api.core.EventId
import io.element.android.libraries.matrix.api.core.RoomId
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomListSearchViewTest {
    private val screen = Screen()
    private val events = mutableListOf<Any>()
    /**
     * The tests expect this base result to render with the room name as its title and the sender
     * in front of the body. The direct-chat test copies it with isGroupChat set to false.
     */
    private val result = MessageSearchResult(
        "1", "\$e", "!r", "Team", AvatarData("!r", "Team"), persistentListOf(), true,
        "@alice", "Alice", "Hello world", "m.text", 0L, "10:02", false,
    )
    /**
     * Assigned only inside the composition that show starts, so show must run before update reads
     * or writes it.
     */
    private lateinit var state: MutableState<RoomListSearchState>

    private fun show(query: String = "", history: List<String> = emptyList(), results: List<MessageSearchResult> = emptyList(), active: Boolean = true) {
        val first = RoomListSearchState(
            active, query, history.toImmutableList(), MessageSearchUiState(query, results.toImmutableList(), false, false, null),
        ) { events += it }
        screen.activity.setContent {
            // remember keeps one MutableState across recompositions, so a write from update
            // reaches the composed view instead of being replaced by first.
            state = remember { mutableStateOf(first) }
            // Opening a message records a (room, event) pair, and the people action records the
            // plain string "people". This lets both sit in the same list as the search events.
            RoomListSearchView(state.value, { room, event -> events += room to event }, { events += "people" }, Modifier)
        }
    }

    /**
     * Idling the screen after the write lets recomposition finish before the caller asserts.
     */
    private fun update(change: RoomListSearchState.() -> RoomListSearchState) {
        state.value = state.value.change()
        screen.idle()
    }

    @Test
    fun searchTabListsHistoryAndSendsWhatIsTypedTappedAndDeleted() {
        show(history = listOf("kotlin", "meeting"))
        assertEquals(
            listOf("Search", "Messages", "People", "Search for people, or messages in the Messages tab", "Recent searches", "kotlin", "meeting"),
            screen.texts(),
        )
        // Typing sends QueryChanged, tapping a history entry selects it, Delete removes it and the
        // People tab calls the people callback. While search is active, back is turned into
        // ClearSearch instead of leaving the activity, which the isFinishing check confirms.
        screen.type("k")
        screen.tap(screen.text("kotlin"))
        screen.tap(screen.described("Delete"))
        screen.tap(screen.text("People"))
        screen.back()
        assertEquals(
            listOf(
                RoomListSearchEvent.QueryChanged("k"), RoomListSearchEvent.SelectSearchHistory("kotlin"),
                RoomListSearchEvent.DeleteSearchHistory("kotlin"), "people", RoomListSearchEvent.ClearSearch,
            ),
            events,
        )
        assertFalse(screen.activity.isFinishing)
    }

    @Test
    fun messagesTabListsResultsAndOpensTheTappedMessage() {
        show(query = "world", results = listOf(result))
        screen.tap(screen.text("Messages"))
        // A group-chat result shows the room name and the time, then the sender joined to the body
        // by a full-width colon.
        assertEquals(listOf("Search", "Messages", "Team", "10:02", "Alice：Hello world"), screen.texts())
        screen.tap(screen.text("Team"))
        assertEquals(listOf(RoomId("!r") to EventId("\$e")), events)
    }

    // A direct chat is titled by its sender, without prefix.
    @Test
    fun directChatResultIsTitledByItsSender() {
        show(query = "world", results = listOf(result.copy(isGroupChat = false)))
        screen.tap(screen.text("Messages"))
        assertEquals(listOf("Search", "Messages", "Alice", "10:02", "Hello world"), screen.texts())
    }

    @Test
    fun inactiveSearchShowsNothingAndLeavesBackToTheScreen() {
        show(history = listOf("kotlin"), active = false)
        // When the search is not active, nothing is drawn and back is not intercepted. The
        // activity then finishes and no event is sent.
        assertEquals(emptyList<String>(), screen.texts())
        screen.back()
        assertTrue(screen.activity.isFinishing)
        assertEquals(emptyList<Any>(), events)
    }

    @Test
    fun snippetKeepsEighteenCharactersAroundTheTrimmedQueryAndColoursTheMatch() {
        // The content is 50 x's, then "abc" at indexes 50 to 53, then 47 y's. The query " ABC " is
        // trimmed and matched regardless of case.
        val content = "x".repeat(50) + "abc" + "y".repeat(47)
        val snippet = highlightedSnippet(Color.Black, content, " ABC ")
        // Eighteen characters are kept on each side of the match, and "..." is added at each end
        // that was cut off. The highlight therefore starts at 3 + 18 = 21 and ends at 24.
        assertEquals("..." + "x".repeat(18) + "abc" + "y".repeat(18) + "...", snippet.text)
        assertEquals(listOf(21 to 24), snippet.spanStyles.map { it.start to it.end })
        // Short content is not cut: "WORLD" matches "world" at 6 to 11. A query that does not
        // occur leaves the text unchanged, with no spans.
        val short = highlightedSnippet(Color.Black, "Hello world", "WORLD")
        assertEquals("Hello world" to listOf(6 to 11), short.text to short.spanStyles.map { it.start to it.end })
        val missing = highlightedSnippet(Color.Black, "Hello world", "planet")
        assertEquals("Hello world" to 0, missing.text to missing.spanStyles.size)
    }
}
