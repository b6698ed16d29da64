/*
 * Removes every copy of a normalized query from saved search history, as a suspend transform over
 * mutable preferences.
 */
package io.element.android.features.home.impl.search

import androidx.datastore.preferences.core.MutablePreferences

internal class RemoveSearchQuery(
    private val store: DefaultMessageSearchHistoryStore,
    private val normalizedQuery: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val key = store.decodeHistory(preferences[store.key]).filterNot { it == normalizedQuery }
            // An emptied history deletes the key rather than storing an empty list, so later reads
            // find no entry.
            if (key.isEmpty()) {
                preferences.remove(store.key)
            } else {
                preferences[store.key] = store.json.encodeToString<List<String>>(store.historySerializer, key)
            }
    }

}
