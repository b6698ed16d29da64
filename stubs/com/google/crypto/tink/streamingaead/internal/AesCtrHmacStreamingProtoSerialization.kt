// Stand-in for Tink's streaming-key proto serialization (see ../../internal/KeySerializer.kt): parameters as
// the proto's params field, two varint fields (derived key size, segment size).
package com.google.crypto.tink.streamingaead.internal

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters
import java.io.ByteArrayOutputStream

object AesCtrHmacStreamingProtoSerialization {
    fun toProtoParams(parameters: AesCtrHmacStreamingParameters): ByteString {
        val out = ByteArrayOutputStream()
        for ((field, value) in listOf(2 to parameters.derivedKeySizeBytes, 1 to parameters.ciphertextSegmentSizeBytes)) {
            out.write(field shl 3)
            var v = value
            while (v >= 0x80) {
                out.write(v and 0x7F or 0x80)
                v = v ushr 7
            }
            out.write(v)
        }
        return ByteString.copyFrom(out.toByteArray(), 0, out.size())
    }
}
