package androidx.compose.material3

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

class SnackbarHostState {
    private val mutex = Mutex()

    internal var currentSnackbarData: SnackbarData? by mutableStateOf(null)

    suspend fun showSnackbar(visuals: SnackbarVisuals): SnackbarResult {
        // The mutex queues concurrent calls, so only one snackbar is current at a time.
        mutex.withLock {
            // The snackbar stays current until its continuation is resumed or cancelled.
            return try {
                suspendCancellableCoroutine { continuation ->
                    currentSnackbarData = SnackbarDataImpl(visuals, continuation)
                }
            } finally {
                // This also runs on cancellation, so a dismissed or cancelled snackbar never stays
                // shown.
                currentSnackbarData = null
            }
        }
    }

    /** The current snackbar: it ends, with the result its user chose, at the first of its two calls. */
    class SnackbarDataImpl(override val visuals: SnackbarVisuals, private val continuation: CancellableContinuation<SnackbarResult>) : SnackbarData {
        override fun performAction() {
            if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
        }

        override fun dismiss() {
            if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
        }
    }
}
