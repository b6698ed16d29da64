/*
 * Encodes RoomType as a 4-byte tag: 1 for Room, 2 for Space and 3 for Custom. A Custom value also
 * stores a string right after its tag. read, write and allocationSize must keep these numbers and
 * that layout in step.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomType: FfiConverterRustBuffer<RoomType> {

    override fun read(buf: ByteBuffer): RoomType {
        return when(buf.int) {
            1 -> RoomType.Room
            2 -> RoomType.Space
            // Only Custom has a payload, so this is the only case that reads past the tag. Any tag
            // other than 1, 2 or 3 throws instead.
            3 -> RoomType.Custom(
                value = FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Room and Space each take just the 4-byte tag. Custom takes 4 plus the encoded size of its
     * string.
     */
    override fun allocationSize(value: RoomType) = when(value) {
        is RoomType.Room -> (
                    4UL
                )
        is RoomType.Space -> (
                    4UL
                )
        is RoomType.Custom -> (
                    4UL
                    + FfiConverterString.allocationSize(value.value)
                )
    }

    override fun write(value: RoomType, buf: ByteBuffer) {
        when(value) {
            is RoomType.Room -> {
                buf.putInt(1)
                Unit
            }
            is RoomType.Space -> {
                buf.putInt(2)
                Unit
            }
            is RoomType.Custom -> {
                buf.putInt(3)
                FfiConverterString.write(value.value, buf)
                Unit
            }
        }
    }
}
