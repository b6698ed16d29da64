package io.element.android.libraries.matrix.impl.auth

import dev.zacsweers.metro.Provider
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import org.gallarel.rustcomponents.sdk.HomeServer

/** Signs in on the homeserver; the third provider is the session store's. */
class RustMatrixAuthenticationService(vararg val deps: Any?) {
    private val sessionStore get() = (deps[2] as Provider<*>).invoke() as DatabaseSessionStore

    /** Signs in with a password and keeps the session, or fails as the homeserver says. */
    suspend fun login(username: String, password: String): Result<UserId> = runCatching {
        val session = HomeServer.get().login(username.trim(), password)
        sessionStore.addSession(session)
        UserId(session.userId)
    }
}
