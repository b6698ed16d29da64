/*
 * Adds a normalized query to saved search history, as a suspend transform over mutable preferences
 * that decodes and re-encodes the list under the store's key.
 */
package io.element.android.features.home.impl.search

import androidx.datastore.preferences.core.MutablePreferences

internal class AddSearchQuery(
    private val store: DefaultMessageSearchHistoryStore,
    private val normalizedQuery: String,
) : suspend (MutablePreferences) -> Unit {
    /**
     * Example: stored history [b, a] plus query a gives [a, b].
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        val key = store.decodeHistory(preferences[store.key])
        // Newest query first, duplicates dropped, at most 10 entries kept
        preferences[store.key] = store.json.encodeToString<List<String>>(
            store.historySerializer,
            (listOf(normalizedQuery) + key).distinct().take(10)
        )
    }
}
