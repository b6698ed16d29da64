package uniffi.matrix_sdk_common

import com.sun.jna.Structure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class UniffiForeignFutureTest {
    @Test
    fun aResultCrossesNativeMemoryWithItsStatusAndIsTakenOver() {
        val sent = UniffiForeignFutureResultI64.UniffiByValue(42L, UniffiRustCallStatus.ByValue().also { it.code = 1 })
        sent.write()
        val received = Structure.newInstance(UniffiForeignFutureResultI64::class.java, sent.pointer).also { it.read() }
        assertEquals(42L, received.returnValue)
        assertEquals(1.toByte(), received.callStatus.code)

        val result = UniffiForeignFutureResultI64()
        result.uniffiSetValue(received)
        assertEquals(42L, result.returnValue)
        assertSame(received.callStatus, result.callStatus)
    }
}
