/*
 * Encodes and decodes RoomSendQueueUpdate, which has seven variants. Each variant is stored as a
 * 4-byte integer tag from 1 to 7, followed by that variant's own fields. read switches on the tag
 * and then reads the matching fields, and write puts the same tag and the same fields in the same
 * order. allocationSize adds 4 bytes for the tag to the sizes of those fields. Only the matching
 * tag numbers and field order in the three methods tie them together, and no state is kept between
 * calls.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomSendQueueUpdate: FfiConverterRustBuffer<RoomSendQueueUpdate> {
    override fun read(buf: ByteBuffer): RoomSendQueueUpdate {
        // buf.int uses up four bytes as the tag, so buf must sit at the start of an encoded
        // update. Any tag outside 1 to 7 throws a RuntimeException, and no value is returned.
        return when(buf.int) {
            1 -> RoomSendQueueUpdate.NewLocalEvent(
            transactionId = FfiConverterString.read(buf),
            )
            2 -> RoomSendQueueUpdate.CancelledLocalEvent(
            transactionId = FfiConverterString.read(buf),
            )
            3 -> RoomSendQueueUpdate.ReplacedLocalEvent(
            transactionId = FfiConverterString.read(buf),
            )
            // SendError carries three fields, read in this order: the transaction id, the error,
            // then the boolean. write emits them under tag 4 in the same order.
            4 -> RoomSendQueueUpdate.SendError(
            transactionId = FfiConverterString.read(buf),
            error = FfiConverterTypeQueueWedgeError.read(buf),
            isRecoverable = FfiConverterBoolean.read(buf),
            )
            5 -> RoomSendQueueUpdate.RetryEvent(
            transactionId = FfiConverterString.read(buf),
            )
            6 -> RoomSendQueueUpdate.SentEvent(
            transactionId = FfiConverterString.read(buf),
            eventId = FfiConverterString.read(buf),
            )
            // MediaUpload is the only variant keyed by relatedTo instead of transactionId, and it
            // has four fields. Of these, only file goes through an optional converter; index and
            // progress use plain ones.
            7 -> RoomSendQueueUpdate.MediaUpload(
            relatedTo = FfiConverterString.read(buf),
            file = FfiConverterOptionalTypeMediaSource.read(buf),
            index = FfiConverterULong.read(buf),
            progress = FfiConverterTypeAbstractProgress.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch is 4 bytes for the tag plus the sizes of that variant's fields. For example, a
     * SentEvent costs 4 plus the sizes of its transactionId and eventId strings. The when has no
     * else branch, so the compiler requires a branch here for every variant.
     */
    override fun allocationSize(value: RoomSendQueueUpdate) = when(value) {
        is RoomSendQueueUpdate.NewLocalEvent -> (
                    4UL
                    + FfiConverterString.allocationSize(value.transactionId)
                )
        is RoomSendQueueUpdate.CancelledLocalEvent -> (
                    4UL
                    + FfiConverterString.allocationSize(value.transactionId)
                )
        is RoomSendQueueUpdate.ReplacedLocalEvent -> (
                    4UL
                    + FfiConverterString.allocationSize(value.transactionId)
                )
        is RoomSendQueueUpdate.SendError -> (
                    4UL
                    + FfiConverterString.allocationSize(value.transactionId)
                    + FfiConverterTypeQueueWedgeError.allocationSize(value.error)
                    + FfiConverterBoolean.allocationSize(value.isRecoverable)
                )
        is RoomSendQueueUpdate.RetryEvent -> (
                    4UL
                    + FfiConverterString.allocationSize(value.transactionId)
                )
        is RoomSendQueueUpdate.SentEvent -> (
                    4UL
                    + FfiConverterString.allocationSize(value.transactionId)
                    + FfiConverterString.allocationSize(value.eventId)
                )
        is RoomSendQueueUpdate.MediaUpload -> (
                    4UL
                    + FfiConverterString.allocationSize(value.relatedTo)
                    + FfiConverterOptionalTypeMediaSource.allocationSize(value.file)
                    + FfiConverterULong.allocationSize(value.index)
                    + FfiConverterTypeAbstractProgress.allocationSize(value.progress)
                )
    }

    /**
     * The tag written first must be the number read maps back to this same variant. For example,
     * SentEvent is written as 6, and case 6 in read rebuilds a SentEvent from the two strings that
     * follow.
     */
    override fun write(value: RoomSendQueueUpdate, buf: ByteBuffer) {
        when(value) {
            is RoomSendQueueUpdate.NewLocalEvent -> {
                buf.putInt(1)
                FfiConverterString.write(value.transactionId, buf)
                Unit
            }
            is RoomSendQueueUpdate.CancelledLocalEvent -> {
                buf.putInt(2)
                FfiConverterString.write(value.transactionId, buf)
                Unit
            }
            is RoomSendQueueUpdate.ReplacedLocalEvent -> {
                buf.putInt(3)
                FfiConverterString.write(value.transactionId, buf)
                Unit
            }
            is RoomSendQueueUpdate.SendError -> {
                buf.putInt(4)
                FfiConverterString.write(value.transactionId, buf)
                FfiConverterTypeQueueWedgeError.write(value.error, buf)
                FfiConverterBoolean.write(value.isRecoverable, buf)
                Unit
            }
            is RoomSendQueueUpdate.RetryEvent -> {
                buf.putInt(5)
                FfiConverterString.write(value.transactionId, buf)
                Unit
            }
            is RoomSendQueueUpdate.SentEvent -> {
                buf.putInt(6)
                FfiConverterString.write(value.transactionId, buf)
                FfiConverterString.write(value.eventId, buf)
                Unit
            }
            is RoomSendQueueUpdate.MediaUpload -> {
                // Tag 7 is followed by relatedTo, the optional file, index and then progress,
                // which is the order read uses to rebuild a MediaUpload.
                buf.putInt(7)
                FfiConverterString.write(value.relatedTo, buf)
                FfiConverterOptionalTypeMediaSource.write(value.file, buf)
                FfiConverterULong.write(value.index, buf)
                FfiConverterTypeAbstractProgress.write(value.progress, buf)
                Unit
            }
        }
    }
}
