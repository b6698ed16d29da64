/*
 * Checks that UniFFI foreign-future structs survive JNA's native memory. Each struct is written
 * and then read back at the same pointer. The result struct is then copied into a fresh struct,
 * and the dropped-callback struct has its callback pointer called natively.
 */
package uniffi.matrix_sdk_common

import com.sun.jna.Function
import com.sun.jna.Structure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class UniffiForeignFutureTest {
    @Test
    fun aResultCrossesNativeMemoryWithItsStatusAndIsTakenOver() {
        val sent = UniffiForeignFutureResultI64.UniffiByValue(42L, UniffiRustCallStatus.ByValue().also { it.code = 1 })
        sent.write()
        // Reading a new struct at the written pointer shows the fields were laid out in native
        // memory, not only held on the JVM object.
        val received = Structure.newInstance(UniffiForeignFutureResultI64::class.java, sent.pointer).also { it.read() }
        assertEquals(42L, received.returnValue)
        assertEquals(1.toByte(), received.callStatus.code)

        val result = UniffiForeignFutureResultI64()
        result.uniffiSetValue(received)
        assertEquals(42L, result.returnValue)
        // assertSame shows that uniffiSetValue takes over the status object instead of copying it.
        assertSame(received.callStatus, result.callStatus)
    }

    @Test
    fun theDroppedCallbackStructCarriesACallbackThatNativeCodeCallsWithTheHandle() {
        val handles = mutableListOf<Long>()
        val dropped = UniffiForeignFutureDroppedCallbackStruct.UniffiByValue(7L, object : UniffiForeignFutureDroppedCallback {
            override fun callback(handle: Long) { handles += handle }
        })
        dropped.write()
        val received = Structure.newInstance(UniffiForeignFutureDroppedCallbackStruct::class.java, dropped.pointer).also { it.read() }
        // Offset 8 follows the 8-byte Long handle, so this reads the callback's native function
        // pointer.
        val free = dropped.pointer.getPointer(8)
        Function.getFunction(free).invoke(Void::class.java, arrayOf(received.handle))
        assertEquals(listOf(7L), handles)
    }
}
