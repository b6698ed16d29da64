/*
 * Encodes RoomVisibility as a 4-byte tag: 1 for Public, 2 for Private and 3 for Custom. Only
 * Custom is followed by a string. read, write and allocationSize have to agree on these numbers
 * and on that one payload, or the values will not decode back to what was written.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomVisibility: FfiConverterRustBuffer<RoomVisibility> {
    override fun read(buf: ByteBuffer): RoomVisibility {
        return when(buf.int) {
            1 -> RoomVisibility.Public
            2 -> RoomVisibility.Private
            // Custom is the only case that reads past the tag, taking one string. Any tag other
            // than 1, 2 or 3 throws a RuntimeException.
            3 -> RoomVisibility.Custom(
                value = FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Public and Private each cost just the 4-byte tag. Custom costs 4 plus the encoded size of
     * its string.
     */
    override fun allocationSize(value: RoomVisibility) = when(value) {
        is RoomVisibility.Public -> (
                    4UL
                )
        is RoomVisibility.Private -> (
                    4UL
                )
        is RoomVisibility.Custom -> (
                    4UL
                    + FfiConverterString.allocationSize(value.value)
                )
    }

    /**
     * Public is written as 1 and Private as 2; Custom is written as 3 followed by its string,
     * matching the cases in read.
     */
    override fun write(value: RoomVisibility, buf: ByteBuffer) {
        when(value) {
            is RoomVisibility.Public -> {
                buf.putInt(1)
                Unit
            }
            is RoomVisibility.Private -> {
                buf.putInt(2)
                Unit
            }
            is RoomVisibility.Custom -> {
                buf.putInt(3)
                FfiConverterString.write(value.value, buf)
                Unit
            }
        }
    }
}
