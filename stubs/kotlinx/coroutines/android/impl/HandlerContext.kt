// Stand-in for kotlinx-coroutines-android's HandlerContext, whose handler is private (Robolectric brings the real
// one to the tests, so this one lives in another package): a dispatcher that runs coroutines through a Handler,
// which callers read.
package kotlinx.coroutines.android.impl

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class HandlerContext(val handler: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
