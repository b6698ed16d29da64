/*
 * Models what happens to events in a room's send queue, mostly keyed by transaction id, and
 * converts some of the parts. QueueWedgeError and MediaSource each cross as one length-prefixed
 * UTF-8 string, and AbstractProgress as two 8-byte values. An optional MediaSource adds one flag
 * byte in front.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/** What happened to an event in a room's send queue */
sealed class RoomSendQueueUpdate {
    data class NewLocalEvent(val transactionId: String) : RoomSendQueueUpdate()
    data class CancelledLocalEvent(val transactionId: String) : RoomSendQueueUpdate()
    data class ReplacedLocalEvent(val transactionId: String) : RoomSendQueueUpdate()
    data class SendError(val transactionId: String, val error: QueueWedgeError, val isRecoverable: Boolean) : RoomSendQueueUpdate()
    data class RetryEvent(val transactionId: String) : RoomSendQueueUpdate()
    data class SentEvent(val transactionId: String, val eventId: String) : RoomSendQueueUpdate()
    data class MediaUpload(val relatedTo: String, val file: MediaSource?, val index: ULong, val progress: AbstractProgress) : RoomSendQueueUpdate()
}

/** Why the send queue stopped at an event */
data class QueueWedgeError(val msg: String)

/** Where a media file is served from */
data class MediaSource(val url: String)

/** How far an upload has got: current of total bytes */
data class AbstractProgress(val current: ULong, val total: ULong)

object FfiConverterTypeQueueWedgeError : FfiConverterRustBuffer<QueueWedgeError> {
    /**
     * Only the message string crosses; nothing else about the error is kept.
     */
    override fun read(buf: ByteBuffer) = QueueWedgeError(FfiConverterString.read(buf))

    override fun allocationSize(value: QueueWedgeError) = FfiConverterString.allocationSize(value.msg)

    override fun write(value: QueueWedgeError, buf: ByteBuffer) {
        FfiConverterString.write(value.msg, buf)
    }
}

object FfiConverterTypeMediaSource : FfiConverterRustBuffer<MediaSource> {
    override fun read(buf: ByteBuffer) = MediaSource(FfiConverterString.read(buf))

    /**
     * A url takes 4 bytes plus its UTF-8 byte count, so "u" takes 5.
     */
    override fun allocationSize(value: MediaSource) = FfiConverterString.allocationSize(value.url)

    override fun write(value: MediaSource, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
    }
}

/**
 * Null takes one byte; MediaSource("u") takes 1 + 5 = 6.
 */
object FfiConverterOptionalTypeMediaSource : FfiConverterOptional<MediaSource>(FfiConverterTypeMediaSource)

object FfiConverterTypeAbstractProgress : FfiConverterRustBuffer<AbstractProgress> {
    /**
     * Current is read before total, matching write. Values above Long.MAX_VALUE cross as negative
     * Long bits and come back unchanged.
     */
    override fun read(buf: ByteBuffer) = AbstractProgress(FfiConverterULong.read(buf), FfiConverterULong.read(buf))

    /**
     * Always 16 bytes, current's eight then total's eight, whatever the values.
     */
    override fun allocationSize(value: AbstractProgress) = 16UL

    override fun write(value: AbstractProgress, buf: ByteBuffer) {
        FfiConverterULong.write(value.current, buf)
        FfiConverterULong.write(value.total, buf)
    }
}
