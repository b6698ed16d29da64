// Stand-in: the name under which AutoMigration_14_15 takes the keys its key serializer is given (see
// com/google/crypto/tink/streamingaead/AesCtrHmacStreamingKey.kt).
package androidx.room.util

interface DBUtil
