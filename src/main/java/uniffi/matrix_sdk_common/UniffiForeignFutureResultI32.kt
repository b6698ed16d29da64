/*
 * JNA struct that holds an Int result followed by its UniffiRustCallStatus. UniffiByValue is the
 * variant passed by value rather than by pointer.
 */
package uniffi.matrix_sdk_common

import com.sun.jna.Structure

/**
 * JNA lays out the fields in this listed order, so returnValue sits before callStatus in native
 * memory.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultI32(
    @JvmField var returnValue: Int = 0,
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureResultI32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    class UniffiByValue(
        returnValue: Int = 0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureResultI32(returnValue, callStatus),Structure.ByValue
}
