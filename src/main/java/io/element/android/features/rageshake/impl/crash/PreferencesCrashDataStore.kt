package io.element.android.features.rageshake.impl.crash

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import dev.zacsweers.metro.Provider
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The record of the last crash (a flag and the crash's stack trace), kept in a preferences store; deps[0] gives the store factory. */
class PreferencesCrashDataStore(vararg val deps: Any?) {
    private val store get() = ((deps[0] as Provider<*>).invoke() as DefaultPreferencesDataStoreFactory).create("elementx_crash")
    private val appHasCrashedKey = booleanPreferencesKey("appHasCrashed")
    private val crashDataKey = stringPreferencesKey("crashData")

    /** Records a crash; it blocks, since the process is about to die. */
    fun setCrashData(crashData: String) = runBlocking {
        store.edit {
            it[appHasCrashedKey] = true
            it[crashDataKey] = crashData
        }
    }

    suspend fun appHasCrashed(): Boolean = store.data.first()[appHasCrashedKey] ?: false

    suspend fun crashInfo(): String = store.data.first()[crashDataKey].orEmpty()

    /** The prompt was answered: it no longer shows, and the crash's data stays for a report. */
    suspend fun resetAppHasCrashed() {
        store.edit { it[appHasCrashedKey] = false }
    }

    /** The report was sent: the record is gone. */
    suspend fun reset() {
        store.edit { it.clear() }
    }
}
