/*
 * Suspends the caller until the choreographer's next frame, then runs onFrame with that frame's
 * time and resumes with its result. When the coroutine runs on an AndroidUiDispatcher that uses
 * this same choreographer, the callback joins that dispatcher's per-frame queue under its lock
 * instead of being posted on its own. Cancelling removes the callback from whichever place holds
 * it.
 */
package app.cash.molecule

import android.view.Choreographer

import androidx.compose.runtime.MonotonicFrameClock

import kotlin.coroutines.ContinuationInterceptor

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * [MonotonicFrameClock] driven by [choreographer]. When the caller runs on an [AndroidUiDispatcher]
 * using the same choreographer, the frame callback is queued on that dispatcher instead of being
 * posted directly.
 */
class AndroidUiFrameClock(@JvmField val choreographer: Choreographer) : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val dispatcher = continuation.context[ContinuationInterceptor] as? AndroidUiDispatcher

            // runCatching sends an exception thrown by onFrame back into the suspended caller
            // instead of letting it escape from the choreographer callback.
            val callback = Choreographer.FrameCallback { frameTimeNanos ->
                continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
            }

            if (dispatcher != null && dispatcher.choreographer == choreographer) {
                synchronized(dispatcher.lock) {
                    dispatcher.toRunOnFrame.add(callback)
                    // The flag ensures only one dispatch callback is posted per frame, however
                    // many frame callbacks are queued before it runs.
                    if (!dispatcher.scheduledFrameDispatch) {
                        dispatcher.scheduledFrameDispatch = true
                        dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                    }
                }

                continuation.invokeOnCancellation {
                    dispatcher.removeFrameCallback(callback)
                }
            } else {
                choreographer.postFrameCallback(callback)

                continuation.invokeOnCancellation {
                    choreographer.removeFrameCallback(callback)
                }
            }
        }
}
