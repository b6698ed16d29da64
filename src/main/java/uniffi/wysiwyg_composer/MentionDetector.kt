package uniffi.wysiwyg_composer

import com.sun.jna.Pointer

/** The native mention detector that newMentionDetector makes, held by its handle */
class MentionDetector(private val pointer: Pointer) {
    /** Whether link points at a user or a room, as the native detector decides */
    fun isMention(link: String): Boolean {
        // The link goes over as UTF-8 in a native buffer, which the native side then owns
        val bytes = link.toByteArray(Charsets.UTF_8)
        val buf = RustBuffer.alloc(bytes.size)
        buf.asByteBuffer()!!.put(bytes)
        val status = UniffiRustCallStatus()
        val result = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_mentiondetector_is_mention(pointer, buf, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return result != 0.toByte()
    }
}
