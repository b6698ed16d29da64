package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Converts MessageType to and from a byte layout: an Int variant tag, then that variant's fields
 * in a fixed order. read, write and allocationSize must agree on the tags and the field order. If
 * they differ, every value after the mismatch is read from the wrong offset.
 */
public object FfiConverterTypeMessageType : FfiConverterRustBuffer<MessageType> {
    /**
     * The tag is read with getInt in the buffer's byte order. Tags start at 1 and match the values
     * write emits. An unknown tag throws after the tag has been consumed, so the buffer is left
     * part-way through the value.
     */
    override fun read(buf: ByteBuffer): MessageType =
        when (buf.getInt()) {
            // Named arguments are evaluated in the order written, so body is read before
            // formatted. Reordering these lines changes the byte layout, not just the source.
            1 -> MessageType.Emote(
                EmoteMessageContent(
                    
                    body = FfiConverterString.read(buf),
                    
                    formatted = FfiConverterOptionalTypeFormattedBody.read(buf),
                )
            )
            2 -> MessageType.Image(
                FfiConverterTypeImageMessageContent.read(buf),
            )
            3 -> MessageType.Audio(
                FfiConverterTypeAudioMessageContent.read(buf),
            )
            4 -> MessageType.Video(
                FfiConverterTypeVideoMessageContent.read(buf),
            )
            5 -> MessageType.File(
                FfiConverterTypeFileMessageContent.read(buf),
            )
            // A Gallery holds body, formatted, then an Int count and that many items. A count of
            // zero gives an empty list. A negative count makes List throw.
            6 -> MessageType.Gallery(
                GalleryMessageContent(
                    
                    body = FfiConverterString.read(buf),
                    
                    formatted = FfiConverterOptionalTypeFormattedBody.read(buf),
                    
                    // Sequence: Int count followed by each item
                    itemtypes = List(buf.getInt()) { readGalleryItemType(buf) },
                )
            )
            7 -> MessageType.Notice(
                NoticeMessageContent(
                    
                    body = FfiConverterString.read(buf),
                    
                    formatted = FfiConverterOptionalTypeFormattedBody.read(buf),
                )
            )
            8 -> MessageType.Text(
                TextMessageContent(
                    
                    body = FfiConverterString.read(buf),
                    
                    formatted = FfiConverterOptionalTypeFormattedBody.read(buf),
                )
            )
            9 -> MessageType.Location(
                FfiConverterTypeLocationContent.read(buf),
            )
            // Other holds two strings with no nested content object, and msgtype comes first.
            10 -> MessageType.Other(
                
                msgtype = FfiConverterString.read(buf),
                
                body = FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Gallery items have their own numbering, 1 to 5, separate from the MessageType tags. An image
     * is tag 2 at the top level but tag 1 inside a gallery.
     */
    private fun readGalleryItemType(buf: ByteBuffer): GalleryItemType =
        when (buf.getInt()) {
            1 -> GalleryItemType.Image(
                FfiConverterTypeImageMessageContent.read(buf),
            )
            2 -> GalleryItemType.Audio(
                FfiConverterTypeAudioMessageContent.read(buf),
            )
            3 -> GalleryItemType.Video(
                FfiConverterTypeVideoMessageContent.read(buf),
            )
            4 -> GalleryItemType.File(
                FfiConverterTypeFileMessageContent.read(buf),
            )
            5 -> GalleryItemType.Other(
                
                itemtype = FfiConverterString.read(buf),
                
                body = FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
                
    /**
     * Must count exactly the bytes write emits for the same variant. Every variant adds 4 for its
     * tag. For example, a Gallery with no items is 8 bytes plus the sizes of body and formatted,
     * and each item adds 4 more plus the size of its content.
     */
    override fun allocationSize(value: MessageType) = when(value) {
        is MessageType.Emote -> {
             // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.content.body)
                + FfiConverterOptionalTypeFormattedBody.allocationSize(value.content.formatted)
            )
        }
        is MessageType.Image -> {
            (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeImageMessageContent.allocationSize(value.content)
            )
        }
        is MessageType.Audio -> {
            (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeAudioMessageContent.allocationSize(value.content)
            )
        }
        is MessageType.Video -> {
            (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeVideoMessageContent.allocationSize(value.content)
            )
        }
        is MessageType.File -> {
            (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeFileMessageContent.allocationSize(value.content)
            )
        }
        is MessageType.Gallery -> {
            (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.content.body)
                + FfiConverterOptionalTypeFormattedBody.allocationSize(value.content.formatted)
                // Sequence: Int count plus the size of each item
                + 4UL
                + value.content.itemtypes.map { allocationSizeGalleryItemType(it) }.sum()
            )
        }
        is MessageType.Notice -> {
            (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.content.body)
                + FfiConverterOptionalTypeFormattedBody.allocationSize(value.content.formatted)
            )
        }
        is MessageType.Text -> {
            (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.content.body)
                + FfiConverterOptionalTypeFormattedBody.allocationSize(value.content.formatted)
            )
        }
        is MessageType.Location -> {
            (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeLocationContent.allocationSize(value.content)
            )
        }
        is MessageType.Other -> {
            (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.msgtype)
                + FfiConverterString.allocationSize(value.body)
            )
        }
    }

    /**
     * Mirrors writeGalleryItemType. Each item pays for its own 4-byte tag, separate from the tag
     * of the enclosing Gallery.
     */
    private fun allocationSizeGalleryItemType(value: GalleryItemType): ULong = when(value) {
        is GalleryItemType.Image -> {
            (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeImageMessageContent.allocationSize(value.content)
            )
        }
        is GalleryItemType.Audio -> {
            (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeAudioMessageContent.allocationSize(value.content)
            )
        }
        is GalleryItemType.Video -> {
            (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeVideoMessageContent.allocationSize(value.content)
            )
        }
        is GalleryItemType.File -> {
            (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeFileMessageContent.allocationSize(value.content)
            )
        }
        is GalleryItemType.Other -> {
            (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.itemtype)
                + FfiConverterString.allocationSize(value.body)
            )
        }
    }

    /**
     * The tags here must stay equal to the ones read maps back from. Changing a number on one side
     * only makes values come back as another variant, or as the invalid-enum exception.
     */
    override fun write(value: MessageType, buf: ByteBuffer) {
        when(value) {
            is MessageType.Emote -> {
                buf.putInt(1)
                FfiConverterString.write(value.content.body, buf)
                FfiConverterOptionalTypeFormattedBody.write(value.content.formatted, buf)
                Unit
            }
            is MessageType.Image -> {
                buf.putInt(2)
                FfiConverterTypeImageMessageContent.write(value.content, buf)
                Unit
            }
            is MessageType.Audio -> {
                buf.putInt(3)
                FfiConverterTypeAudioMessageContent.write(value.content, buf)
                Unit
            }
            is MessageType.Video -> {
                buf.putInt(4)
                FfiConverterTypeVideoMessageContent.write(value.content, buf)
                Unit
            }
            is MessageType.File -> {
                buf.putInt(5)
                FfiConverterTypeFileMessageContent.write(value.content, buf)
                Unit
            }
            is MessageType.Gallery -> {
                // The count is written after body and formatted and before the items, the same
                // order read consumes them in.
                buf.putInt(6)
                FfiConverterString.write(value.content.body, buf)
                FfiConverterOptionalTypeFormattedBody.write(value.content.formatted, buf)
                // Sequence: Int count followed by each item
                buf.putInt(value.content.itemtypes.size)
                // Items are written in list order right after their count, so read rebuilds the
                // list in the same order.
                value.content.itemtypes.iterator().forEach { writeGalleryItemType(it, buf) }
                Unit
            }
            is MessageType.Notice -> {
                buf.putInt(7)
                FfiConverterString.write(value.content.body, buf)
                FfiConverterOptionalTypeFormattedBody.write(value.content.formatted, buf)
                Unit
            }
            is MessageType.Text -> {
                buf.putInt(8)
                FfiConverterString.write(value.content.body, buf)
                FfiConverterOptionalTypeFormattedBody.write(value.content.formatted, buf)
                Unit
            }
            is MessageType.Location -> {
                buf.putInt(9)
                FfiConverterTypeLocationContent.write(value.content, buf)
                Unit
            }
            is MessageType.Other -> {
                // msgtype is written before body, matching the order read takes them for tag 10.
                buf.putInt(10)
                FfiConverterString.write(value.msgtype, buf)
                FfiConverterString.write(value.body, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

    /**
     * Uses the gallery item numbering 1 to 5, not the MessageType tags.
     */
    private fun writeGalleryItemType(value: GalleryItemType, buf: ByteBuffer) {
        when(value) {
            is GalleryItemType.Image -> {
                buf.putInt(1)
                FfiConverterTypeImageMessageContent.write(value.content, buf)
                Unit
            }
            is GalleryItemType.Audio -> {
                buf.putInt(2)
                FfiConverterTypeAudioMessageContent.write(value.content, buf)
                Unit
            }
            is GalleryItemType.Video -> {
                buf.putInt(3)
                FfiConverterTypeVideoMessageContent.write(value.content, buf)
                Unit
            }
            is GalleryItemType.File -> {
                buf.putInt(4)
                FfiConverterTypeFileMessageContent.write(value.content, buf)
                Unit
            }
            is GalleryItemType.Other -> {
                buf.putInt(5)
                // itemtype is written before body, matching the order read takes them for item tag
                // 5.
                FfiConverterString.write(value.itemtype, buf)
                FfiConverterString.write(value.body, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
