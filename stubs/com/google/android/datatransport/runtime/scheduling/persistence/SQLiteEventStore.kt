// Stand-in for the data-transport event store (served only as an AAR): the function it applies to a query's
// cursor.
package com.google.android.datatransport.runtime.scheduling.persistence

class SQLiteEventStore {
    fun interface Function {
        fun apply(cursor: Any?): Any?
    }
}
