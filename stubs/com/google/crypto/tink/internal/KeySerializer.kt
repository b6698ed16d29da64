// Stand-in for Tink's key serializer (its members here have shapes no Tink jar has): the function that
// turns a key into its serialized form.
package com.google.crypto.tink.internal

import androidx.room.util.DBUtil
import java.security.GeneralSecurityException

class KeySerializer {
    fun interface KeySerializationFunction {
        @Throws(GeneralSecurityException::class)
        fun serializeKey(key: DBUtil): ProtoKeySerialization?
    }
}
