package uniffi.matrix_sdk_common

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure

/** Bytes owned by the native side: capacity, the len bytes in use, and where they start */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
}

/** A call's outcome: code 0 success, 1 a declared error, 2 a panic, with error_buf holding its details */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue : UniffiRustCallStatus(), Structure.ByValue
}

/** Called by the native side once it has dropped a future the Kotlin side handed it */
interface UniffiForeignFutureDroppedCallback : Callback {
    fun callback(handle: Long)
}
