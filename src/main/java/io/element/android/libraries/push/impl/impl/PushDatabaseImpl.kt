/*
 * A SQLiteOpenHelper over push_database.db at schema version 1. Its Context comes from the first
 * argument, which must be a Provider.
 */
package io.element.android.libraries.push.impl.impl

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import dev.zacsweers.metro.Provider

/** The push database: the pushes the app received; its one argument provides the context. */
class PushDatabaseImpl(vararg val deps: Any?) : SQLiteOpenHelper((deps[0] as Provider<*>).invoke() as Context, "push_database.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        // This runs only when the database file is new. The autoincrement id breaks ties on equal
        // pushDate in the history's newest-first ordering.
        db.execSQL(
            "CREATE TABLE PushHistory (id INTEGER PRIMARY KEY AUTOINCREMENT, pushDate INTEGER NOT NULL, providerInfo TEXT NOT NULL, " +
                "eventId TEXT, roomId TEXT, comment TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}
