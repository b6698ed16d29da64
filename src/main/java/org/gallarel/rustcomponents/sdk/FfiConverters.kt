package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Converts a value that crosses the FFI inside a RustBuffer to and from its bytes (big-endian, the
 * ByteBuffer default). allocationSize is the exact number of bytes write emits.
 */
interface FfiConverterRustBuffer<KotlinType> {
    fun read(buf: ByteBuffer): KotlinType
    fun allocationSize(value: KotlinType): ULong
    fun write(value: KotlinType, buf: ByteBuffer)
}

/** An Int byte count, then that many bytes of UTF-8 */
object FfiConverterString : FfiConverterRustBuffer<String> {
    override fun read(buf: ByteBuffer): String = ByteArray(buf.getInt()).also { buf.get(it) }.toString(Charsets.UTF_8)

    override fun allocationSize(value: String): ULong = 4UL + value.toByteArray(Charsets.UTF_8).size.toULong()

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

/** One byte, 0 for false; any other value reads as true */
object FfiConverterBoolean : FfiConverterRustBuffer<Boolean> {
    override fun read(buf: ByteBuffer): Boolean = buf.get() != 0.toByte()

    override fun allocationSize(value: Boolean): ULong = 1UL

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(if (value) 1 else 0)
    }
}

/** Eight bytes, the Long with the same bits */
object FfiConverterULong : FfiConverterRustBuffer<ULong> {
    override fun read(buf: ByteBuffer): ULong = buf.getLong().toULong()

    override fun allocationSize(value: ULong): ULong = 8UL

    override fun write(value: ULong, buf: ByteBuffer) {
        buf.putLong(value.toLong())
    }
}

/** One byte, 0 for null; 1 is followed by the value */
open class FfiConverterOptional<T : Any>(private val inner: FfiConverterRustBuffer<T>) : FfiConverterRustBuffer<T?> {
    override fun read(buf: ByteBuffer): T? = if (buf.get() == 0.toByte()) null else inner.read(buf)

    override fun allocationSize(value: T?): ULong = 1UL + (value?.let { inner.allocationSize(it) } ?: 0UL)

    override fun write(value: T?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            inner.write(value, buf)
        }
    }
}

/** An Int count, then each item; a negative count makes List throw */
open class FfiConverterSequence<T>(private val inner: FfiConverterRustBuffer<T>) : FfiConverterRustBuffer<List<T>> {
    override fun read(buf: ByteBuffer): List<T> = List(buf.getInt()) { inner.read(buf) }

    override fun allocationSize(value: List<T>): ULong = 4UL + value.sumOf { inner.allocationSize(it) }

    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { inner.write(it, buf) }
    }
}

object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)

object FfiConverterOptionalBoolean : FfiConverterOptional<Boolean>(FfiConverterBoolean)

object FfiConverterOptionalULong : FfiConverterOptional<ULong>(FfiConverterULong)
