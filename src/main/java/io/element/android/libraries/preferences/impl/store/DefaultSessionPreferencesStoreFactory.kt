package io.element.android.libraries.preferences.impl.store

import io.element.android.libraries.matrix.api.core.UserId
import kotlinx.coroutines.CoroutineScope

/** One preferences store per session, kept for later calls with the same user. */
class DefaultSessionPreferencesStoreFactory(vararg val deps: Any?) {
    private val stores = HashMap<UserId, DefaultSessionPreferencesStore>()

    @Synchronized
    fun get(userId: UserId, sessionCoroutineScope: CoroutineScope): DefaultSessionPreferencesStore =
        stores.getOrPut(userId) { DefaultSessionPreferencesStore(userId, sessionCoroutineScope) }
}

class DefaultSessionPreferencesStore(val userId: UserId, val sessionCoroutineScope: CoroutineScope)
