// Stand-in for Tink's AES-CTR-HMAC streaming key proto (see ../internal/KeySerializer.kt), with the
// generated accessors its builder's callers use: params is field 2 and the key value field 3, each written
// as a length-delimited field.
package com.google.crypto.tink.proto

import com.google.crypto.tink.shaded.protobuf.ByteString

class AesCtrHmacStreamingKey private constructor(
    private var params: ByteString = ByteString.EMPTY,
    private var keyValue: ByteString = ByteString.EMPTY,
) {
    fun toByteString(): ByteString {
        val out = java.io.ByteArrayOutputStream()
        for ((field, value) in listOf(2 to params, 3 to keyValue)) {
            val bytes = value.toByteArray()
            out.write(field shl 3 or 2)
            out.write(bytes.size)
            out.write(bytes)
        }
        return ByteString.copyFrom(out.toByteArray(), 0, out.size())
    }

    class Builder {
        var instance = AesCtrHmacStreamingKey()

        /** The built key stays as it was: further setters work on a copy. */
        fun copyOnWrite() {
            instance = AesCtrHmacStreamingKey(instance.params, instance.keyValue)
        }

        fun build(): Any = instance
    }

    companion object {
        fun newBuilder() = Builder()

        fun `_access$600`(key: AesCtrHmacStreamingKey, value: ByteString) {
            key.keyValue = value
        }

        fun `_access$300`(key: AesCtrHmacStreamingKey, params: ByteString) {
            key.params = params
        }
    }
}
