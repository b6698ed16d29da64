package androidx.compose.material3

import kotlinx.coroutines.CoroutineStart.UNDISPATCHED
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: a cancelled coroutine's stack trace recovery looks for android.os.Build, which only
// the sandbox can load.
@RunWith(RobolectricTestRunner::class)
class SnackbarHostStateTest {
    private class Visuals(override val message: String) : SnackbarVisuals

    // One snackbar at a time, in the order asked; each ends with its user's choice, and a cancelled one
    // leaves nothing shown.
    @Test
    fun snackbarsQueueEndWithTheirResultAndLeaveOnCancel() = runBlocking {
        val state = SnackbarHostState()
        val first = async(start = UNDISPATCHED) { state.showSnackbar(Visuals("Sent")) }
        val second = async(start = UNDISPATCHED) { state.showSnackbar(Visuals("Copied")) }
        assertEquals("Sent", state.currentSnackbarData!!.visuals.message)
        state.currentSnackbarData!!.performAction()
        assertEquals(SnackbarResult.ActionPerformed, first.await())
        yield()
        val copied = state.currentSnackbarData!!
        assertEquals("Copied", copied.visuals.message)
        copied.dismiss()
        copied.performAction()
        assertEquals(SnackbarResult.Dismissed, second.await())
        val third = async(start = UNDISPATCHED) { state.showSnackbar(Visuals("Saved")) }
        third.cancel()
        third.join()
        assertNull(state.currentSnackbarData)
    }
}
