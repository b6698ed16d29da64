/*
 * Builds the search overlay's lazy list for different search states and checks its shape. rows
 * runs the MaplibreMapKt$$ExternalSyntheticLambda6 list builder on a fresh LazyListIntervalContent
 * and turns each interval into its item count and first item's content type. In every case the
 * first interval is one tabs row, and the rest depends on the query, the history and whether the
 * searched query matches the typed one.
 */
package org.maplibre.compose.map

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.mutableStateOf
import io.element.android.features.home.impl.search.MessageSearchContentType
import io.element.android.features.home.impl.search.MessageSearchUiState
import io.element.android.features.home.impl.search.RoomListSearchState
import io.element.android.features.home.impl.search.SearchTab
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchListContentTest {
    /** The search overlay's list for [tab]: each interval as (count, content type of its first item). */
    private fun rows(query: String, history: List<String>, searched: MessageSearchUiState, tab: SearchTab = SearchTab.Messages): List<Pair<Int, Any?>> {
        // The final lambda is a no-op; history is copied into a persistent list.
        val state = RoomListSearchState(true, query, persistentListOf<String>().addAll(history), searched) {}
        val content = LazyListIntervalContent()
        // The click callbacks do nothing, and 13 is passed on unchanged.
        `MaplibreMapKt$$ExternalSyntheticLambda6`(state, { _: Any?, _: Any? -> }, mutableStateOf(tab), {}, 13).invoke(content)
        // Only item 0's content type is read, enough to tell the kinds of interval apart.
        return content.intervals.map { it.count to it.contentType(0) }
    }

    /**
     * The result list is always empty, so no result rows ever appear.
     */
    private fun searched(query: String, isLoading: Boolean = false, isLoadingMore: Boolean = false, error: Throwable? = null) =
        MessageSearchUiState(query, persistentListOf(), isLoading, isLoadingMore, error)

    @Test
    fun messagesTabShowsTheStateOfTheSearch() {
        val tabs = 1 to SearchTab::class
        // A whitespace-only query gives the Empty row, just like no query.
        assertEquals(listOf(tabs, 1 to MessageSearchContentType.Empty), rows("  ", emptyList(), searched("")))
        // An empty query with two history entries adds one interval of 2 history rows.
        assertEquals(listOf(tabs, 1 to MessageSearchContentType.Empty, 2 to "history"), rows("", listOf("a", "b"), searched("")))
        // Typed text not searched yet shows loading, never the older query's outcome.
        assertEquals(listOf(tabs, 1 to MessageSearchContentType.Loading), rows("hello", emptyList(), searched("hell", error = Exception())))
        // Once the searched query matches the typed one, its error shows as an Error row.
        assertEquals(listOf(tabs, 1 to MessageSearchContentType.Error), rows("hello", emptyList(), searched("hello", error = Exception())))
        // Loading more with no results gives an Empty row followed by a Loading row.
        assertEquals(
            listOf(tabs, 1 to MessageSearchContentType.Empty, 1 to MessageSearchContentType.Loading),
            rows("hello", emptyList(), searched("hello", isLoadingMore = true)),
        )
        // On the Search tab, the tabs row is followed by one SearchTab.Search row, and the history
        // is not shown.
        assertEquals(listOf(tabs, 1 to SearchTab.Search), rows("hello", listOf("a"), searched("hello"), SearchTab.Search))
    }
}
