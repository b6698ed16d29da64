package io.element.android.libraries.preferences.impl.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Gives the preferences DataStore stored under a name. DataStore allows one instance per file in a
 * process, so every caller asking for the same name gets the same store.
 */
class DefaultPreferencesDataStoreFactory(
    private val context: Context,
) {
    fun create(name: String): DataStore<Preferences> {
        val file = File(context.filesDir, "datastore/$name.preferences_pb")
        return stores.getOrPut(file.absolutePath) {
            PreferenceDataStoreFactory.create { file }
        }
    }

    private companion object {
        val stores = ConcurrentHashMap<String, DataStore<Preferences>>()
    }
}
