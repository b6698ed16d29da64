/*
 * Stores the message-search history as one JSON list of strings under a single key of a
 * preferences data store, and exposes it as a flow. Adds and removes run as edit transforms built
 * with this store, so they share its key, json and serializer.
 */
package io.element.android.features.home.impl.search

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The message-search history, kept as a JSON list of queries in a preferences store.
 */
class DefaultMessageSearchHistoryStore(
    preferencesDataStoreFactory: DefaultPreferencesDataStoreFactory,
) {
    private val dataStore = preferencesDataStoreFactory.create("elementx_message_search_history")
    internal val key = stringPreferencesKey("message_search_history")
    internal val json = Json
    internal val historySerializer: KSerializer<List<String>> = ListSerializer(String.serializer())

    val history: Flow<List<String>> = dataStore.data.map { decodeHistory(it[key]) }

    suspend fun add(query: String) {
        val normalizedQuery = query.trim()
        // Blank or whitespace-only queries are never stored. A query of " cats " is stored as
        // "cats".
        if (normalizedQuery.isEmpty()) return
        dataStore.edit(AddSearchQuery(this, normalizedQuery))
    }

    suspend fun remove(query: String) {
        // The query is trimmed the same way add trims it before the edit runs.
        dataStore.edit(RemoveSearchQuery(this, query.trim()))
    }

    internal fun decodeHistory(value: String?): List<String> {
        if (value == null) return emptyList()
        // A missing value gives an empty list. So does a value that fails to decode, so the flow
        // emits an empty history instead of failing.
        return runCatching { json.decodeFromString(historySerializer, value) }.getOrDefault(emptyList())
    }
}
