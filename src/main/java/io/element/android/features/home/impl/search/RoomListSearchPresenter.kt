package io.element.android.features.home.impl.search

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The home's search overlay: the query, the history kept in [historyStore], and the messages that the query
 * finds through the data source that [dataSourceFactory] builds, page after page while the total says more
 * hits are left. A searched query goes into the history. A typed query is searched once the typing has paused for
 * [TYPING_PAUSE_MS]; one that changes before then is neither searched nor kept. A picked one is searched at once.
 */
class RoomListSearchPresenter(
    private val dataSourceFactory: MessageSearchDataSource.Factory,
    private val historyStore: DefaultMessageSearchHistoryStore,
) {
    // Kept by the presenter, one a session, so that the overlay is open again, with its query, when a room that
    // was opened from it closes.
    private val isSearchActive = mutableStateOf(false)
    private val query = mutableStateOf("")
    private var typed = false

    fun present(): RoomListSearchState {
        val dataSource = remember { dataSourceFactory.create() }
        val scope = rememberCoroutineScope()
        val history = remember { mutableStateOf(emptyList<String>()) }
        val search = remember { mutableStateOf(MessageSearchUiState("", persistentListOf(), false, false, null)) }
        LaunchedEffect(Unit) { historyStore.history.collect { history.value = it } }
        LaunchedEffect(query.value) {
            val searched = query.value
            search.value = MessageSearchUiState(searched, persistentListOf(), searched.isNotBlank(), false, null)
            if (searched.isBlank()) return@LaunchedEffect
            if (typed) delay(TYPING_PAUSE_MS)
            try {
                var page = 1
                do {
                    val found = dataSource.search(searched.trim(), page++)
                    val results = (search.value.results + found.hits).toPersistentList()
                    val more = found.hits.isNotEmpty() && results.size < found.total
                    search.value = MessageSearchUiState(searched, results, false, more, null)
                } while (more)
                historyStore.add(searched)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                search.value = search.value.copy(isLoading = false, isLoadingMore = false, error = e)
            }
        }
        return RoomListSearchState(isSearchActive.value, query.value, history.value.toImmutableList(), search.value) { event ->
            when (event) {
                RoomListSearchEvent.OpenSearch -> isSearchActive.value = true
                RoomListSearchEvent.ClearSearch -> {
                    query.value = ""
                    isSearchActive.value = false
                }
                is RoomListSearchEvent.QueryChanged -> {
                    typed = true
                    query.value = event.query
                }
                is RoomListSearchEvent.SelectSearchHistory -> {
                    typed = false
                    query.value = event.query
                }
                is RoomListSearchEvent.DeleteSearchHistory -> scope.launch { historyStore.remove(event.query) }
            }
        }
    }

    private companion object {
        const val TYPING_PAUSE_MS = 300L
    }
}
