// Stand-in for the UnifiedPush connector's store (served only as an AAR): registrations by instance, and the
// web-push keys by instance, held in memory.
package org.unifiedpush.android.connector.internal

import org.unifiedpush.android.connector.internal.data.Connection
import org.unifiedpush.android.connector.internal.data.WebPushKeysRecord

class DBStore {
    class Registration(val messageForDistributor: String?, val vapid: String?, val tokens: Set<Connection.Token>)

    class Registrations {
        val byInstance = HashMap<String, Registration>()

        /** A registration's web-push keys are set apart, in [keys]; the migration passes none here. */
        fun set(instance: String, messageForDistributor: String?, vapid: String?, keyRecord: WebPushKeysRecord?, tokens: Set<Connection.Token>) {
            byInstance[instance] = Registration(messageForDistributor, vapid, tokens)
        }
    }

    class Keys {
        val byInstance = HashMap<String, WebPushKeysRecord>()

        fun set(record: WebPushKeysRecord) {
            byInstance[record.instance] = record
        }

        fun get(instance: String): WebPushKeysRecord? = byInstance[instance]
    }

    val registrations = Registrations()
    val keys = Keys()
}
