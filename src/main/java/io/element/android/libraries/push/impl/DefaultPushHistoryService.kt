package io.element.android.libraries.push.impl

import io.element.android.libraries.push.impl.impl.PushDatabaseImpl
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock

/** One push the app received: when, through which provider, for which event, and what became of it. */
data class PushHistoryItem(val pushDate: Long, val providerInfo: String, val eventId: String?, val roomId: String?, val comment: String?)

/** The push history (the graph's binding 10): the pushes the app receives, kept in the push database. */
class DefaultPushHistoryService(private val database: PushDatabaseImpl, private val clock: DefaultSystemClock) {
    fun onPushReceived(providerInfo: String, eventId: String?, roomId: String?, comment: String?) {
        database.writableDatabase.execSQL(
            "INSERT INTO PushHistory (pushDate, providerInfo, eventId, roomId, comment) VALUES (?, ?, ?, ?, ?)",
            arrayOf(clock.epochMillis(), providerInfo, eventId, roomId, comment),
        )
    }

    /** The pushes kept, newest first. */
    fun pushHistoryItems(): List<PushHistoryItem> =
        database.readableDatabase.rawQuery("SELECT pushDate, providerInfo, eventId, roomId, comment FROM PushHistory ORDER BY pushDate DESC, id DESC", null).use {
            generateSequence { if (it.moveToNext()) PushHistoryItem(it.getLong(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4)) else null }.toList()
        }
}
