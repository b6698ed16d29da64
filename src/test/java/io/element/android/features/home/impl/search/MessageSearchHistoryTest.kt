/*
 * Exercises DefaultMessageSearchHistoryStore on a preferences data store created for the
 * Robolectric application. It checks ordering, de-duplication, the ten-entry cap and removal down
 * to an empty history.
 */
package io.element.android.features.home.impl.search

import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageSearchHistoryTest {
    private val store = DefaultMessageSearchHistoryStore(DefaultPreferencesDataStoreFactory(RuntimeEnvironment.getApplication()))

    @Test
    fun `added queries come newest first, without duplicates, ten at most`() = runBlocking {
        (1..12).forEach { store.add("query $it") }
        // Leading and trailing spaces are trimmed, so this matches the earlier "query 5" and moves
        // it to the front.
        store.add("  query 5 ")
        val history = store.history.first()
        // 13 adds with one repeat would give 12 distinct queries, capped at 10.
        assertEquals(10, history.size)
        // The re-added query leads, followed by the two newest of the rest.
        assertEquals(listOf("query 5", "query 12", "query 11"), history.take(3))
        // The repeat replaced the old entry rather than adding a second copy.
        assertEquals(1, history.count { it == "query 5" })
    }

    @Test
    fun `removing the last entry removes the key`() = runBlocking {
        store.add("a")
        store.add("b")
        store.remove("a")
        assertEquals(listOf("b"), store.history.first())
        store.remove("b")
        // An empty history reads as an empty list.
        assertEquals(emptyList<String>(), store.history.first())
        // A second factory opens the same file by name, so the raw key can be checked directly.
        val dataStore = DefaultPreferencesDataStoreFactory(RuntimeEnvironment.getApplication()).create("elementx_message_search_history")
        // The key is gone entirely rather than holding an empty value.
        assertEquals(null, dataStore.data.first()[store.key])
    }
}
