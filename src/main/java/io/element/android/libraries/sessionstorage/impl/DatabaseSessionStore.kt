package io.element.android.libraries.sessionstorage.impl

import dev.zacsweers.metro.Provider
import org.gallarel.rustcomponents.sdk.Session

/** The sessions signed in on this device, kept in the session database (the graph's binding 18). */
class DatabaseSessionStore(vararg val deps: Any?) {
    private val database get() = (deps[0] as Provider<*>).invoke() as SessionDatabase

    /** The session signed in last, or null when none is. */
    fun getLatestSession(): Session? =
        database.readableDatabase.rawQuery("SELECT userId, deviceId, accessToken, homeserverUrl FROM SessionData ORDER BY lastUsageIndex DESC LIMIT 1", null)
            .use { if (it.moveToFirst()) Session(it.getString(0), it.getString(1), it.getString(2), it.getString(3)) else null }

    /** Keeps [session] as the latest one. */
    fun addSession(session: Session) {
        database.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO SessionData VALUES (?, ?, ?, ?, (SELECT IFNULL(MAX(lastUsageIndex), 0) + 1 FROM SessionData))",
            arrayOf(session.userId, session.deviceId, session.accessToken, session.homeserverUrl),
        )
    }
}
