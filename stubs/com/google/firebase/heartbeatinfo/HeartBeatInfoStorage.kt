// Stand-in for Firebase's heart-beat storage (served only as an AAR): the preference keys a heart-beat edit
// reads and writes, and the stored dates' lookup under user-agent keys (each a set of date strings).
package com.google.firebase.heartbeatinfo

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

class HeartBeatInfoStorage {
    /** The key of the user agent whose stored dates hold [date], if any. */
    @Suppress("UNCHECKED_CAST")
    fun getStoredUserAgentString(preferences: MutablePreferences, date: String): Preferences.Key<Set<String>>? =
        preferences.asMap().entries.firstOrNull { (it.value as? Set<*>)?.contains(date) == true }?.key as Preferences.Key<Set<String>>?

    /** Removes [date] from the user agent's dates that hold it. */
    fun removeStoredDate(preferences: MutablePreferences, date: String) {
        val key = getStoredUserAgentString(preferences, date) ?: return
        preferences[key] = preferences[key].orEmpty() - date
    }

    companion object {
        @JvmField val LAST_STORED_DATE = stringPreferencesKey("last_stored_date")
        @JvmField val HEART_BEAT_COUNT_TAG = longPreferencesKey("heart_beat_count")
    }
}
