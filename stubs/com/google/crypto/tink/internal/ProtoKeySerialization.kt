// Stand-in for Tink's serialized key (see KeySerializer.kt): the key's type URL, its serialized value, the
// kind of key material, how ciphertexts are prefixed, and the key id it needs, if any.
package com.google.crypto.tink.internal

import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ByteString

class ProtoKeySerialization private constructor(
    val typeUrl: String,
    val value: ByteString,
    val keyMaterialType: KeyData.KeyMaterialType,
    val outputPrefixType: OutputPrefixType,
    val idRequirement: Int?,
) {
    companion object {
        fun create(
            typeUrl: String,
            value: ByteString,
            keyMaterialType: KeyData.KeyMaterialType,
            outputPrefixType: OutputPrefixType,
            idRequirement: Int?,
        ) = ProtoKeySerialization(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement)
    }
}
