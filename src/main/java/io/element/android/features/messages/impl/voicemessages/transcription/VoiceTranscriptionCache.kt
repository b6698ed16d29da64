/*
 * Stores transcription outcomes in a preferences DataStore, keyed by room id and event id joined
 * with "|". A success stores the text under one key, and a failure sets a boolean under the same
 * key with a "|failure" suffix. Text and failure flag are therefore separate entries, and both can
 * exist for one event. Reads take the current snapshot through first().
 */
package io.element.android.features.messages.impl.voicemessages.transcription

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import io.element.android.libraries.matrix.api.core.EventId
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import kotlinx.coroutines.flow.first

/**
 * Reads and keeps transcriptions and failure flags per room and event in a preferences store.
 */
class VoiceTranscriptionCache(
    preferencesDataStoreFactory: DefaultPreferencesDataStoreFactory,
) {
    private val store = preferencesDataStoreFactory.create("elementx_voice_transcriptions")

    suspend fun get(roomId: RoomId, eventId: EventId): String? {
        // Blank stored text is treated as absent and returns null.
        return store.data.first()[textKey(roomId, eventId)]?.takeIf { it.isNotBlank() }
    }

    suspend fun hasFailure(roomId: RoomId, eventId: EventId): Boolean {
        // A missing flag reads as false.
        return store.data.first()[failureKey(roomId, eventId)] == true
    }

    /** Keeps a transcription's result: its text, or that it failed. */
    suspend fun put(roomId: RoomId, eventId: EventId, result: Result<String>) {
        // This is one atomic edit. A success overwrites earlier text but keeps an earlier failure
        // flag, and a failure keeps earlier text.
        store.edit { preferences ->
            result.onSuccess { preferences[textKey(roomId, eventId)] = it }.onFailure { preferences[failureKey(roomId, eventId)] = true }
        }
    }

    companion object {
        /**
         * For room id r and event id e, the text key is "r|e" and the failure key is
         * "r|e|failure".
         */
        private fun textKey(roomId: RoomId, eventId: EventId) = stringPreferencesKey("${roomId.value}|${eventId.value}")
        private fun failureKey(roomId: RoomId, eventId: EventId) = booleanPreferencesKey("${roomId.value}|${eventId.value}|failure")
    }
}
