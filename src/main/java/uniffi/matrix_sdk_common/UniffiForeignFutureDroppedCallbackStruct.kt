/*
 * JNA struct that pairs a Long handle with a nullable UniffiForeignFutureDroppedCallback.
 * UniffiByValue is the subclass handed to native code by value.
 */
package uniffi.matrix_sdk_common

import com.sun.jna.Structure

/**
 * FieldOrder fixes the native layout as handle, then free, so the two must stay in that order.
 */
@Structure.FieldOrder("handle", "free")
open class UniffiForeignFutureDroppedCallbackStruct(
    @JvmField var handle: Long = 0.toLong(),
    @JvmField var free: UniffiForeignFutureDroppedCallback? = null,
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureDroppedCallbackStruct) {
        handle = other.handle
        free = other.free
    }

    class UniffiByValue(
        handle: Long = 0.toLong(),
        free: UniffiForeignFutureDroppedCallback? = null,
    ) : UniffiForeignFutureDroppedCallbackStruct(handle, free),Structure.ByValue
}
