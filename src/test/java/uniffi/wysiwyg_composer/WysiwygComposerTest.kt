/*
 * Tests the generated Kotlin bindings of the composer library. The first test builds a mention
 * detector through the loaded library. The second runs the load-time contract and checksum checks
 * against a proxy that falsifies one answer. The third checks how uniffiCheckCallStatus turns a
 * call status into an InternalException. The private check helper reaches the load checks by
 * reflection on UniffiLibKt.
 */
package uniffi.wysiwyg_composer

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class WysiwygComposerTest {
    @Test
    fun mentionDetectorTellsUserAndRoomPermalinksFromOtherLinks() {
        // Loads the library the override names, past its contract version and checksums
        val detector = newMentionDetector()
        // Only matrix.to permalinks with a full user id or room alias count. A user without a
        // server, a room link with an event, a link on another host and an empty string do not
        // count.
        assertTrue(detector.isMention("https://matrix.to/#/@alice:example.org"))
        assertTrue(detector.isMention("https://matrix.to/#/#lobby:example.org"))
        assertFalse(detector.isMention("https://matrix.to/#/@alice"))
        assertFalse(detector.isMention("https://matrix.to/#/!room:example.org/\$event"))
        assertFalse(detector.isMention("https://example.org/@alice:example.org"))
        assertFalse(detector.isMention(""))
    }

    /** Runs one of the load's private checks on the loaded library, with the answer of [changed] replaced */
    private fun check(name: String, changed: String, answer: Any) {
        // The proxy forwards every method to the real library, except the one named by changed,
        // which returns answer instead.
        val lib = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UniffiLib::class.java)) { _, method, args ->
            if (method.name == changed) answer else method.invoke(UniffiLib.INSTANCE, *(args ?: emptyArray()))
        }
        val check = Class.forName("uniffi.wysiwyg_composer.UniffiLibKt").getDeclaredMethod(name, UniffiLib::class.java)
        check.isAccessible = true
        try {
            check.invoke(null, lib)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper, so assertThrows sees the check's own exception.
            throw e.targetException
        }
    }

    @Test
    fun aLibraryOfAnotherContractOrApiIsRefused() {
        val contract = assertThrows(RuntimeException::class.java) {
            check("uniffiCheckContractApiVersion", "ffi_uniffi_wysiwyg_composer_uniffi_contract_version", 25)
        }
        assertEquals("UniFFI contract version mismatch: try cleaning and rebuilding your project", contract.message)
        // The last checksum checked, so every other one has matched first
        val checksum = assertThrows(RuntimeException::class.java) {
            check("uniffiCheckApiChecksums", "uniffi_uniffi_wysiwyg_composer_checksum_method_mentiondetector_is_mention", 1079.toShort())
        }
        assertEquals("UniFFI API checksum mismatch: try cleaning and rebuilding your project", checksum.message)
    }

    @Test
    fun aFailedCallThrowsWhatItsStatusTells() {
        fun thrown(code: Int, buf: RustBuffer.ByValue = RustBuffer.ByValue()) = assertThrows(InternalException::class.java) {
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, UniffiRustCallStatus().also { it.code = code.toByte(); it.error_buf = buf })
        }.message
        // This four-byte buffer holds the message bytes. With code 2 its text becomes the
        // exception message, while an empty buffer gives the default panic text.
        val message = RustBuffer.alloc(4).also { it.asByteBuffer()!!.put("boom".toByteArray()) }
        assertEquals("boom", thrown(2, message))
        assertEquals("Rust panic", thrown(2))
        assertEquals("Unexpected CALL_ERROR", thrown(1))
        assertEquals("Unknown rust call status: 3", thrown(3))
    }
}
