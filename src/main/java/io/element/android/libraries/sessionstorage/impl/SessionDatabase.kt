package io.element.android.libraries.sessionstorage.impl

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import dev.zacsweers.metro.Provider

/** The database of the sessions signed in on this device; its one argument provides the context. */
class SessionDatabase(vararg val deps: Any?) : SQLiteOpenHelper((deps[0] as Provider<*>).invoke() as Context, "session_database.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE SessionData (userId TEXT NOT NULL PRIMARY KEY, deviceId TEXT NOT NULL, accessToken TEXT NOT NULL, " +
                "homeserverUrl TEXT NOT NULL, lastUsageIndex INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}
