package uniffi.wysiwyg_composer

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Bytes owned by the native side: capacity, the len bytes in use, and where they start. Passed and
 * returned by value as ByValue.
 */
@Structure.FieldOrder("capacity", "len", "data")
internal open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        internal fun alloc(size: Int): ByValue {
            val status = UniffiRustCallStatus()
            val buf = UniffiLib.INSTANCE.ffi_uniffi_wysiwyg_composer_uniffi_rustbuffer_alloc(size, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            return buf
        }

        internal fun free(buf: ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.ffi_uniffi_wysiwyg_composer_uniffi_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /** The len bytes in use, big-endian, or null when there is no data */
    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.order(ByteOrder.BIG_ENDIAN)
}

/** Bytes owned by the Kotlin side, lent to the native side */
@Structure.FieldOrder("len", "data")
internal open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}

/**
 * The out-parameter every call fills in: code 0 success, 1 an error the call declares (in
 * error_buf), 2 a panic (its message, if any, in error_buf).
 */
@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess() = code == 0.toByte()

    fun isError() = code == 1.toByte()

    fun isPanic() = code == 2.toByte()
}

/** Turns the error a call declares, as error_buf holds it, into the exception thrown */
internal interface UniffiRustCallStatusErrorHandler<E : Exception> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

/** For calls that declare no error: an error status is then itself unexpected */
internal object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

class InternalException(message: String) : Exception(message)

/** Called by the native side when a polled future can make progress */
internal interface UniffiRustFutureContinuationCallback : Callback
