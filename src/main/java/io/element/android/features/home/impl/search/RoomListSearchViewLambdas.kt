package io.element.android.features.home.impl.search

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.res.stringResource
import com.vireowork.vireo.R
import io.element.android.libraries.matrix.api.core.EventId
import io.element.android.libraries.matrix.api.core.RoomId

/**
 * The search overlay's fixed lazy-list rows in their compiled form (lazy item content: item scope,
 * composer, changed flags), as the merged search-list content adds them.
 */
object `ComposableSingletons$RoomListSearchViewKt` {
    private fun row(key: Int, content: () -> Unit) =
        ComposableLambdaImpl(key, { _: Any?, _: GapComposer, _: Int -> content() }, true)

    /** Blank query, no history: the prompt to type. */
    @JvmField val `_lambda$_1271525689` = row(-1271525689) { SearchInfoRow(text = stringResource(R.string.screen_home_search_message_empty)) }

    /** Blank query with history: the history header. */
    @JvmField val `_lambda$_1089991362` = row(-1089991362) { SearchHistoryHeader() }

    /** Typed text not searched yet. */
    @JvmField val `lambda$1119133119` = row(1119133119) { LoadingRow() }

    /** A search on its way. */
    @JvmField val `_lambda$_966709696` = row(-966709696) { LoadingRow() }

    /** The search failed with nothing found. */
    @JvmField val `lambda$1242414785` = row(1242414785) { SearchInfoRow(text = stringResource(R.string.error_unknown)) }

    /** The search found nothing. */
    @JvmField val `_lambda$_843428030` = row(-843428030) { SearchInfoRow(text = stringResource(R.string.screen_room_list_search_no_results)) }

    /** A further page on its way. */
    @JvmField val `lambda$231889785` = row(231889785) { LoadingRow() }
}

/** The tab row as lazy item content: the selected tab is kept in [selectedTabState]. */
class `RoomListSearchViewKt$$ExternalSyntheticLambda12`(private val selectedTabState: MutableState<Any?>, private val classId: Int) :
    (Any?, GapComposer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: GapComposer, changed: Int) =
        SearchTabs(selectedTab = selectedTabState.value as SearchTab, onTabSelected = { selectedTabState.value = it })
}

/** A history entry's click (id 0: select it) or delete (id 1: remove it), sent to the search state. */
class `RoomListSearchViewKt$$ExternalSyntheticLambda14`(private val state: RoomListSearchState, private val classId: Int) : (String) -> Unit {
    override fun invoke(query: String) = state.eventSink(
        if (classId == 0) RoomListSearchEvent.SelectSearchHistory(query) else RoomListSearchEvent.DeleteSearchHistory(query),
    )
}

/**
 * Lazy items' content (item scope, index, composer, changed flags): id 0 a history row of
 * (history, onClick, onRemove), id 1 a result row of (results, query, onMessageClick).
 */
class `RoomListSearchViewKt$messageSearchContent$$inlined$items$3`(
    private val list: List<*>,
    private val f1: Any?,
    private val f2: Any?,
    private val classId: Int,
) : (Any?, Int, GapComposer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: GapComposer, changed: Int) {
        if (classId == 0) {
            val query = list[index] as String
            SearchHistoryRow(
                query = query,
                onClick = { (f1 as (String) -> Unit)(query) },
                onDeleteClick = { (f2 as (String) -> Unit)(query) },
            )
        } else {
            val result = list[index] as MessageSearchResult
            MessageSearchResultRow(
                result = result,
                query = f1 as String,
                onClick = { (f2 as (RoomId, EventId) -> Unit)(RoomId(result.roomId!!), EventId(result.eventId)) },
            )
        }
    }
}
