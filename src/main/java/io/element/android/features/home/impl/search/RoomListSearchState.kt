package io.element.android.features.home.impl.search

import kotlinx.collections.immutable.ImmutableList

/**
 * What the home screen's search overlay shows: the [query] typed, the saved [searchHistory] and the
 * message search for the query ([messageSearchState]); user actions go to [eventSink].
 */
data class RoomListSearchState(
    val isSearchActive: Boolean,
    val query: String,
    @JvmField val searchHistory: ImmutableList<String>,
    @JvmField val messageSearchState: MessageSearchUiState,
    val eventSink: (RoomListSearchEvent) -> Unit,
) {
    val isMessageSearching: Boolean get() = messageSearchState.isLoading

    val results: ImmutableList<MessageSearchResult> get() = messageSearchState.results
}

/**
 * The message search on the server: the [query] last searched, its [results] so far, whether the first
 * page ([isLoading]) or a further page ([isLoadingMore]) is on its way, and the [error] of the last page.
 */
data class MessageSearchUiState(
    @JvmField val query: String,
    @JvmField val results: ImmutableList<MessageSearchResult>,
    @JvmField val isLoading: Boolean,
    @JvmField val isLoadingMore: Boolean,
    @JvmField val error: Throwable?,
)

/** The kinds of rows the messages tab lists besides results. */
enum class MessageSearchContentType {
    Empty,
    Loading,
    Error,
}

/** The search overlay's tabs, in the order they are shown. */
enum class SearchTab {
    Search,
    Messages,
}

/**
 * What the user does in the search overlay.
 */
sealed interface RoomListSearchEvent {
    /** The home's search action: the overlay opens. */
    data object OpenSearch : RoomListSearchEvent

    /** Back while searching: the query is cleared and the overlay leaves. */
    data object ClearSearch : RoomListSearchEvent

    data class QueryChanged(val query: String) : RoomListSearchEvent

    /** A saved query was tapped: it becomes the query. */
    data class SelectSearchHistory(val query: String) : RoomListSearchEvent

    /** A saved query's delete button was tapped: it leaves the history. */
    data class DeleteSearchHistory(val query: String) : RoomListSearchEvent
}
