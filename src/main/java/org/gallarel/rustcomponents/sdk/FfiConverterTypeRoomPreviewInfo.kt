/*
 * Converts a RoomPreviewInfo record to and from a flat byte buffer by handing each of its thirteen
 * fields, one after another, to that field's own converter. read takes the fields from the buffer
 * in a fixed sequence, write puts them into the buffer in the same sequence, and allocationSize
 * adds up what each field converter reports, so a caller can size a buffer before it writes. The
 * three methods keep no state between calls. Encoded data only reads back correctly because all
 * three methods list the fields in identical order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomPreviewInfo: FfiConverterRustBuffer<RoomPreviewInfo> {
    override fun read(buf: ByteBuffer): RoomPreviewInfo {
        // The buffer holds no field names or tags, so the order of these arguments is the wire
        // order. If this order changes and write does not change the same way, every field after
        // the change is read from the wrong bytes.
        return RoomPreviewInfo(
            roomId = FfiConverterString.read(buf),
            canonicalAlias = FfiConverterOptionalString.read(buf),
            name = FfiConverterOptionalString.read(buf),
            topic = FfiConverterOptionalString.read(buf),
            avatarUrl = FfiConverterOptionalString.read(buf),
            numJoinedMembers = FfiConverterULong.read(buf),
            numActiveMembers = FfiConverterOptionalULong.read(buf),
            roomType = FfiConverterTypeRoomType.read(buf),
            isHistoryWorldReadable = FfiConverterOptionalBoolean.read(buf),
            membership = FfiConverterOptionalTypeMembership.read(buf),
            joinRule = FfiConverterOptionalTypeJoinRule.read(buf),
            isDirect = FfiConverterOptionalBoolean.read(buf),
            heroes = FfiConverterOptionalSequenceTypeRoomHero.read(buf),
        )
    }

    /**
     * This sum must name the same converters as write. If a field is missing here, the size
     * reported to the caller is smaller than what write actually puts into the buffer.
     */
    override fun allocationSize(value: RoomPreviewInfo) = (
            FfiConverterString.allocationSize(value.roomId) +
                    FfiConverterOptionalString.allocationSize(value.canonicalAlias) +
                    FfiConverterOptionalString.allocationSize(value.name) +
                    FfiConverterOptionalString.allocationSize(value.topic) +
                    FfiConverterOptionalString.allocationSize(value.avatarUrl) +
                    FfiConverterULong.allocationSize(value.numJoinedMembers) +
                    FfiConverterOptionalULong.allocationSize(value.numActiveMembers) +
                    FfiConverterTypeRoomType.allocationSize(value.roomType) +
                    FfiConverterOptionalBoolean.allocationSize(value.isHistoryWorldReadable) +
                    FfiConverterOptionalTypeMembership.allocationSize(value.membership) +
                    FfiConverterOptionalTypeJoinRule.allocationSize(value.joinRule) +
                    FfiConverterOptionalBoolean.allocationSize(value.isDirect) +
                    FfiConverterOptionalSequenceTypeRoomHero.allocationSize(value.heroes)
            )

    /**
     * The fields go into buf one after another in exactly the sequence that read takes them back
     * out.
     */
    override fun write(value: RoomPreviewInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.roomId, buf)
        FfiConverterOptionalString.write(value.canonicalAlias, buf)
        FfiConverterOptionalString.write(value.name, buf)
        FfiConverterOptionalString.write(value.topic, buf)
        FfiConverterOptionalString.write(value.avatarUrl, buf)
        FfiConverterULong.write(value.numJoinedMembers, buf)
        FfiConverterOptionalULong.write(value.numActiveMembers, buf)
        FfiConverterTypeRoomType.write(value.roomType, buf)
        FfiConverterOptionalBoolean.write(value.isHistoryWorldReadable, buf)
        FfiConverterOptionalTypeMembership.write(value.membership, buf)
        FfiConverterOptionalTypeJoinRule.write(value.joinRule, buf)
        FfiConverterOptionalBoolean.write(value.isDirect, buf)
        FfiConverterOptionalSequenceTypeRoomHero.write(value.heroes, buf)
    }
}
