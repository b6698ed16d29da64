/*
 * Describes what can be seen of a room before joining it, and converts some of its parts to and
 * from RustBuffer bytes. Membership and JoinRule cross as 4-byte Int tags, and RoomHero as a
 * string followed by two optional strings. The optional forms wrap these with one flag byte, and
 * the hero list nests a counted sequence inside an optional.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/** What can be seen of a room before joining it */
data class RoomPreviewInfo(
    val roomId: String,
    val canonicalAlias: String?,
    val name: String?,
    val topic: String?,
    val avatarUrl: String?,
    val numJoinedMembers: ULong,
    val numActiveMembers: ULong?,
    val roomType: RoomType,
    val isHistoryWorldReadable: Boolean?,
    val membership: Membership?,
    val joinRule: JoinRule?,
    val isDirect: Boolean?,
    val heroes: List<RoomHero>?,
)

sealed class RoomType {
    object Room : RoomType()
    object Space : RoomType()
    data class Custom(val value: String) : RoomType()
}

/** Whether the room directory lists the room */
sealed class RoomVisibility {
    object Public : RoomVisibility()
    object Private : RoomVisibility()
    data class Custom(val value: String) : RoomVisibility()
}

enum class Membership { INVITED, JOINED, LEFT, KNOCKED, BANNED }

enum class JoinRule { PUBLIC, INVITE, KNOCK, PRIVATE }

/** A member shown for a room that has no name of its own */
data class RoomHero(val userId: String, val displayName: String?, val avatarUrl: String?)

/** An Int tag, 1 for the first entry */
object FfiConverterTypeMembership : FfiConverterRustBuffer<Membership> {
    /**
     * Tags start at 1, so 2 reads JOINED. A tag of 0, 6 or anything negative finds no entry and
     * throws.
     */
    override fun read(buf: ByteBuffer) = Membership.entries.getOrNull(buf.getInt() - 1) ?: throw RuntimeException("invalid enum value, something is very wrong!!")

    override fun allocationSize(value: Membership) = 4UL

    override fun write(value: Membership, buf: ByteBuffer) {
        // Writing ordinal + 1 mirrors read, so reordering the enum's entries changes every tag on
        // the wire.
        buf.putInt(value.ordinal + 1)
    }
}

object FfiConverterTypeJoinRule : FfiConverterRustBuffer<JoinRule> {
    /**
     * The same 1-based scheme over four entries: 4 reads PRIVATE and 5 throws.
     */
    override fun read(buf: ByteBuffer) = JoinRule.entries.getOrNull(buf.getInt() - 1) ?: throw RuntimeException("invalid enum value, something is very wrong!!")

    override fun allocationSize(value: JoinRule) = 4UL

    override fun write(value: JoinRule, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

object FfiConverterTypeRoomHero : FfiConverterRustBuffer<RoomHero> {
    /**
     * Fields are read in the order write puts them: userId, then displayName, then avatarUrl.
     */
    override fun read(buf: ByteBuffer) = RoomHero(FfiConverterString.read(buf), FfiConverterOptionalString.read(buf), FfiConverterOptionalString.read(buf))

    /**
     * For example, RoomHero("u1", null, null) takes 4 + 2 for userId plus one flag byte for each
     * null, 8 bytes in all.
     */
    override fun allocationSize(value: RoomHero) = FfiConverterString.allocationSize(value.userId) +
        FfiConverterOptionalString.allocationSize(value.displayName) + FfiConverterOptionalString.allocationSize(value.avatarUrl)

    override fun write(value: RoomHero, buf: ByteBuffer) {
        FfiConverterString.write(value.userId, buf)
        FfiConverterOptionalString.write(value.displayName, buf)
        FfiConverterOptionalString.write(value.avatarUrl, buf)
    }
}

object FfiConverterOptionalTypeMembership : FfiConverterOptional<Membership>(FfiConverterTypeMembership)

object FfiConverterOptionalTypeJoinRule : FfiConverterOptional<JoinRule>(FfiConverterTypeJoinRule)

/**
 * A null list is one 0 byte, and an empty list is a 1 byte followed by a zero count, five bytes.
 */
object FfiConverterOptionalSequenceTypeRoomHero : FfiConverterOptional<List<RoomHero>>(FfiConverterSequence(FfiConverterTypeRoomHero))
