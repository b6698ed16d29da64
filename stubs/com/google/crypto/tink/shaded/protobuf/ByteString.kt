// Stand-in for the protobuf byte string inside Tink (see ../../internal/KeySerializer.kt): immutable bytes.
package com.google.crypto.tink.shaded.protobuf

class ByteString private constructor(private val bytes: ByteArray) {
    fun toByteArray(): ByteArray = bytes.clone()

    companion object {
        val EMPTY = ByteString(ByteArray(0))

        fun copyFrom(bytes: ByteArray, offset: Int, size: Int) = ByteString(bytes.copyOfRange(offset, offset + size))
    }
}
