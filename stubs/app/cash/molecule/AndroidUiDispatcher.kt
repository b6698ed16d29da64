// Stand-in for molecule's Android UI dispatcher (molecule-runtime is served only as an AAR): runs coroutines
// through a Handler and, on the next frame of its choreographer, the frame callbacks queued on it.
package app.cash.molecule

import android.os.Handler
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class AndroidUiDispatcher(val choreographer: Choreographer, private val handler: Handler) : CoroutineDispatcher() {
    val lock = Any()
    val toRunOnFrame = ArrayList<Choreographer.FrameCallback>()
    var scheduledFrameDispatch = false

    val dispatchCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val callbacks = synchronized(lock) {
            scheduledFrameDispatch = false
            toRunOnFrame.toList().also { toRunOnFrame.clear() }
        }
        callbacks.forEach { it.doFrame(frameTimeNanos) }
    }

    fun removeFrameCallback(callback: Choreographer.FrameCallback) {
        synchronized(lock) { toRunOnFrame.remove(callback) }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
