/*
 * Checks the FfiConverter objects for SDK types by writing values into ByteBuffers and reading
 * them back. assertRoundTrips sizes each buffer with allocationSize, so write has to fill it
 * exactly and read has to consume every byte. Hand-built buffers then check the byte layout,
 * big-endian 4-byte variant tags and length prefixes, and show that an unknown tag fails with the
 * fixed "invalid enum value" RuntimeException while a negative list count fails with
 * IllegalArgumentException.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class FfiConverterTypesTest {
    /** Each value fills exactly allocationSize bytes and reads back equal, every byte consumed */
    private fun <T> assertRoundTrips(converter: FfiConverterRustBuffer<T>, vararg values: T) = values.forEach { value ->
        val buf = ByteBuffer.allocate(converter.allocationSize(value).toInt())
        // write has to fill exactly the allocationSize bytes, no more and no fewer.
        converter.write(value, buf)
        assertFalse(buf.hasRemaining())
        // flip sets the limit to the bytes written and the position back to 0, ready for read.
        buf.flip()
        assertEquals(value, converter.read(buf))
        assertFalse(buf.hasRemaining())
    }

    /**
     * Taking ints makes literals such as 0x6D and -1 easy to write; -1 becomes the byte 0xFF.
     */
    private fun bytes(vararg b: Int) = ByteBuffer.wrap(ByteArray(b.size) { b[it].toByte() })

    private fun assertInvalidTag(read: () -> Any) =
        assertEquals("invalid enum value, something is very wrong!!", assertThrows(RuntimeException::class.java) { read() }.message)

    @Test
    fun roomTypeAndRoomVisibility() {
        assertRoundTrips(FfiConverterTypeRoomType, RoomType.Room, RoomType.Space, RoomType.Custom("m.x"))
        assertRoundTrips(FfiConverterTypeRoomVisibility, RoomVisibility.Public, RoomVisibility.Private, RoomVisibility.Custom("k"))
        // RoomType.Custom("m.x") takes 11 bytes: a 4-byte tag 3, a 4-byte length 3 and the three
        // UTF-8 bytes of "m.x".
        val custom = ByteBuffer.allocate(11)
        FfiConverterTypeRoomType.write(RoomType.Custom("m.x"), custom)
        assertArrayEquals(bytes(0, 0, 0, 3, 0, 0, 0, 3, 0x6D, 0x2E, 0x78).array(), custom.array())
        // Tag 4 is past the last RoomType variant.
        assertInvalidTag { FfiConverterTypeRoomType.read(bytes(0, 0, 0, 4)) }
        // Tags start at 1, so 0 is rejected as well.
        assertInvalidTag { FfiConverterTypeRoomVisibility.read(bytes(0, 0, 0, 0)) }
    }

    @Test
    fun messageType() {
        val image = ImageMessageContent("a.png", MediaSource("mxc://b/a"))
        val audio = AudioMessageContent("a.ogg", MediaSource("mxc://b/o"))
        val video = VideoMessageContent("a.mp4", MediaSource("mxc://b/v"))
        val file = FileMessageContent("a.pdf", MediaSource("mxc://b/f"))
        val html = FormattedBody("org.matrix.custom.html", "<b>hi</b>")
        val items = listOf(GalleryItemType.Image(image), GalleryItemType.Audio(audio), GalleryItemType.Video(video),
            GalleryItemType.File(file), GalleryItemType.Other("x.y", "z"))
        assertRoundTrips(FfiConverterTypeMessageType,
            MessageType.Emote(EmoteMessageContent("waves", null)), MessageType.Image(image), MessageType.Audio(audio),
            MessageType.Video(video), MessageType.File(file), MessageType.Gallery(GalleryMessageContent("trip", html, items)),
            MessageType.Gallery(GalleryMessageContent("none", null, emptyList())), MessageType.Notice(NoticeMessageContent("n", null)),
            MessageType.Text(TextMessageContent("hi", html)), MessageType.Location(LocationContent("here", "geo:51.5,0.1")),
            MessageType.Other("m.custom", "b"))
        // Tag 11 is past the last MessageType variant.
        assertInvalidTag { FfiConverterTypeMessageType.read(bytes(0, 0, 0, 11)) }
        // A gallery with body "", no formatted body, one item of tag 6
        assertInvalidTag { FfiConverterTypeMessageType.read(bytes(0, 0, 0, 6, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 6)) }
        // ... and one with -1 items
        assertThrows(IllegalArgumentException::class.java) {
            // Tag 6, an empty body and no formatted body, followed by four 0xFF bytes, which read
            // as the signed Int -1 for the item count.
            FfiConverterTypeMessageType.read(bytes(0, 0, 0, 6, 0, 0, 0, 0, 0, -1, -1, -1, -1))
        }
    }

    @Test
    fun roomPreviewInfo() {
        // Only roomId, numJoinedMembers and roomType are set; every nullable field is absent.
        val minimal = RoomPreviewInfo("!a:b", null, null, null, null, 5UL, null, RoomType.Room, null, null, null, null, null)
        assertRoundTrips(FfiConverterTypeRoomPreviewInfo, minimal, RoomPreviewInfo("!a:b", "#c:b", "R", "t", "mxc://b/x",
            ULong.MAX_VALUE, 2UL, RoomType.Custom("m.x"), true, Membership.JOINED, JoinRule.KNOCK, false, listOf(RoomHero("@h:b", "H", null))))
        // Worked out as roomId 4+4, four absent-string flags 4, the ULong 8, an absent
        // numActiveMembers 1, the roomType tag 4 and five more absent flags 5, which adds up to
        // 30.
        assertEquals(30UL, FfiConverterTypeRoomPreviewInfo.allocationSize(minimal))
        // Four bytes beyond the 30 written: position ends at 30, put(29, 1) marks heroes present,
        // putInt(-1) fills bytes 30–33 and flip makes all 34 bytes readable.
        val buf = ByteBuffer.allocate(34)
        FfiConverterTypeRoomPreviewInfo.write(minimal, buf)
        // roomType, after roomId, four absent strings, numJoinedMembers and an absent numActiveMembers
        assertInvalidTag { FfiConverterTypeRoomPreviewInfo.read(ByteBuffer.wrap(buf.array().copyOf(30)).putInt(21, 9)) }
        // heroes present, with -1 of them
        assertThrows(IllegalArgumentException::class.java) { FfiConverterTypeRoomPreviewInfo.read(buf.put(29, 1).putInt(-1).flip()) }
    }

    @Test
    fun roomSendQueueUpdate() {
        // Covers every listed update variant, including MediaUpload with and without a media
        // source, and a zero-of-zero progress.
        assertRoundTrips(FfiConverterTypeRoomSendQueueUpdate,
            RoomSendQueueUpdate.NewLocalEvent("t1"), RoomSendQueueUpdate.CancelledLocalEvent("t2"),
            RoomSendQueueUpdate.ReplacedLocalEvent("t3"), RoomSendQueueUpdate.SendError("t4", QueueWedgeError("too large"), true),
            RoomSendQueueUpdate.RetryEvent("t5"), RoomSendQueueUpdate.SentEvent("t6", "\$e"),
            RoomSendQueueUpdate.MediaUpload("t7", null, 3UL, AbstractProgress(10UL, 100UL)),
            RoomSendQueueUpdate.MediaUpload("t8", MediaSource("mxc://b/f"), 0UL, AbstractProgress(0UL, 0UL)))
        // Tag 8 is past the last variant.
        assertInvalidTag { FfiConverterTypeRoomSendQueueUpdate.read(bytes(0, 0, 0, 8)) }
    }
}
