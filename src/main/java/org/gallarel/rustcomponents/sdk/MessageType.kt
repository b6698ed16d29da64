/*
 * Models a room message by its kind and content, and converts content records to and from
 * RustBuffer bytes. Each converter writes its fields in declaration order through
 * FfiConverterString, FfiConverterTypeMediaSource or an optional wrapper. It reads them back in
 * that same order and sizes them as the sum of the same parts, so write, read and allocationSize
 * must change together. Converters exist for FormattedBody and for the image, audio, video, file
 * and location contents.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/** The kind of a room message (its msgtype) with the content of that kind */
sealed class MessageType {
    data class Emote(val content: EmoteMessageContent) : MessageType()
    data class Image(val content: ImageMessageContent) : MessageType()
    data class Audio(val content: AudioMessageContent) : MessageType()
    data class Video(val content: VideoMessageContent) : MessageType()
    data class File(val content: FileMessageContent) : MessageType()
    data class Gallery(val content: GalleryMessageContent) : MessageType()
    data class Notice(val content: NoticeMessageContent) : MessageType()
    data class Text(val content: TextMessageContent) : MessageType()
    data class Location(val content: LocationContent) : MessageType()
    /**
     * Keeps the msgtype string as it came, with just a body, for kinds not listed above.
     */
    data class Other(val msgtype: String, val body: String) : MessageType()
}

/** One item of a gallery message */
sealed class GalleryItemType {
    data class Image(val content: ImageMessageContent) : GalleryItemType()
    data class Audio(val content: AudioMessageContent) : GalleryItemType()
    data class Video(val content: VideoMessageContent) : GalleryItemType()
    data class File(val content: FileMessageContent) : GalleryItemType()
    /**
     * Keeps the item type string as it came, for gallery items that are not image, audio, video or
     * file.
     */
    data class Other(val itemtype: String, val body: String) : GalleryItemType()
}

data class EmoteMessageContent(val body: String, val formatted: FormattedBody?)

data class NoticeMessageContent(val body: String, val formatted: FormattedBody?)

data class TextMessageContent(val body: String, val formatted: FormattedBody?)

/**
 * Unlike the other contents, this one holds a whole list of gallery items next to its text.
 */
data class GalleryMessageContent(val body: String, val formatted: FormattedBody?, val itemtypes: List<GalleryItemType>)

/** The body again in a markup format, e.g. HTML */
data class FormattedBody(val format: String, val body: String)

/**
 * Image, audio, video and file contents share one shape: a body, then where the media is served
 * from.
 */
data class ImageMessageContent(val body: String, val source: MediaSource)

data class AudioMessageContent(val body: String, val source: MediaSource)

data class VideoMessageContent(val body: String, val source: MediaSource)

data class FileMessageContent(val body: String, val source: MediaSource)

data class LocationContent(val body: String, val geoUri: String)

object FfiConverterTypeFormattedBody : FfiConverterRustBuffer<FormattedBody> {
    /**
     * Kotlin evaluates arguments left to right, so format is read before body, the order write
     * puts them in.
     */
    override fun read(buf: ByteBuffer) = FormattedBody(FfiConverterString.read(buf), FfiConverterString.read(buf))

    /**
     * For example, FormattedBody("html", "<b>") takes 4 + 4 for the format and 4 + 3 for the body,
     * 15 bytes in all.
     */
    override fun allocationSize(value: FormattedBody) = FfiConverterString.allocationSize(value.format) + FfiConverterString.allocationSize(value.body)

    override fun write(value: FormattedBody, buf: ByteBuffer) {
        FfiConverterString.write(value.format, buf)
        FfiConverterString.write(value.body, buf)
    }
}

/**
 * Null takes a single 0 byte; FormattedBody("html", "<b>") takes one flag byte plus 15, that is
 * 16.
 */
object FfiConverterOptionalTypeFormattedBody : FfiConverterOptional<FormattedBody>(FfiConverterTypeFormattedBody)

object FfiConverterTypeImageMessageContent : FfiConverterRustBuffer<ImageMessageContent> {
    /**
     * The body string comes first, then the media source. For example, ImageMessageContent("cat",
     * MediaSource("u")) takes 4 + 3 + 4 + 1 = 12 bytes.
     */
    override fun read(buf: ByteBuffer) = ImageMessageContent(FfiConverterString.read(buf), FfiConverterTypeMediaSource.read(buf))

    override fun allocationSize(value: ImageMessageContent) = FfiConverterString.allocationSize(value.body) + FfiConverterTypeMediaSource.allocationSize(value.source)

    override fun write(value: ImageMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.body, buf)
        FfiConverterTypeMediaSource.write(value.source, buf)
    }
}

object FfiConverterTypeAudioMessageContent : FfiConverterRustBuffer<AudioMessageContent> {
    override fun read(buf: ByteBuffer) = AudioMessageContent(FfiConverterString.read(buf), FfiConverterTypeMediaSource.read(buf))

    override fun allocationSize(value: AudioMessageContent) = FfiConverterString.allocationSize(value.body) + FfiConverterTypeMediaSource.allocationSize(value.source)

    override fun write(value: AudioMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.body, buf)
        FfiConverterTypeMediaSource.write(value.source, buf)
    }
}

object FfiConverterTypeVideoMessageContent : FfiConverterRustBuffer<VideoMessageContent> {
    override fun read(buf: ByteBuffer) = VideoMessageContent(FfiConverterString.read(buf), FfiConverterTypeMediaSource.read(buf))

    override fun allocationSize(value: VideoMessageContent) = FfiConverterString.allocationSize(value.body) + FfiConverterTypeMediaSource.allocationSize(value.source)

    override fun write(value: VideoMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.body, buf)
        FfiConverterTypeMediaSource.write(value.source, buf)
    }
}

object FfiConverterTypeFileMessageContent : FfiConverterRustBuffer<FileMessageContent> {
    override fun read(buf: ByteBuffer) = FileMessageContent(FfiConverterString.read(buf), FfiConverterTypeMediaSource.read(buf))

    override fun allocationSize(value: FileMessageContent) = FfiConverterString.allocationSize(value.body) + FfiConverterTypeMediaSource.allocationSize(value.source)

    override fun write(value: FileMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.body, buf)
        FfiConverterTypeMediaSource.write(value.source, buf)
    }
}

object FfiConverterTypeLocationContent : FfiConverterRustBuffer<LocationContent> {
    /**
     * Two length-prefixed strings, body before geoUri. LocationContent("Here", "geo:1,2") takes 8
     * + 11 = 19 bytes.
     */
    override fun read(buf: ByteBuffer) = LocationContent(FfiConverterString.read(buf), FfiConverterString.read(buf))

    override fun allocationSize(value: LocationContent) = FfiConverterString.allocationSize(value.body) + FfiConverterString.allocationSize(value.geoUri)

    override fun write(value: LocationContent, buf: ByteBuffer) {
        FfiConverterString.write(value.body, buf)
        FfiConverterString.write(value.geoUri, buf)
    }
}
