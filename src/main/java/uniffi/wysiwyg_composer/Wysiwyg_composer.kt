/*
 * Resolves which native library to load, turns a native call status into either a normal return or
 * a thrown exception, and creates a MentionDetector from a new native handle.
 */
package uniffi.wysiwyg_composer

// A system property may point the bindings at a differently named native library
@Synchronized
internal fun findLibraryName(componentName: String): String {
    // For componentName wysiwyg_composer the key read is
    // uniffi.component.wysiwyg_composer.libraryOverride.
    val libraryOverride = System.getProperty("uniffi.component.$componentName" + ".libraryOverride")
    if (libraryOverride != null) {
        return libraryOverride
    }
    return "uniffi_$componentName"
}

internal fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // Error statuses go to errorHandler, which lifts error_buf into the exception thrown here.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // A panic may carry its message as a UTF-8 string in error_buf
        if (status.error_buf.len > 0) {
            val errorBuf = status.error_buf
            val message = try {
                val bytes = ByteArray(errorBuf.len.toInt())
                errorBuf.asByteBuffer()!!.get(bytes)
                String(bytes, Charsets.UTF_8)
            } finally {
                // The finally frees the buffer even when decoding throws.
                RustBuffer.free(errorBuf)
            }
            throw InternalException(message)
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

fun `newMentionDetector`(): MentionDetector {
    val status = UniffiRustCallStatus()
    val pointer = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_func_new_mention_detector(status)
    // Checked before wrapping, so a failed call throws and no MentionDetector ever holds its
    // pointer.
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    return MentionDetector(pointer)
}
