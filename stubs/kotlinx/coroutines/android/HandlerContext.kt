// Stand-in: kotlinx-coroutines-android is not a dependency, and its HandlerContext keeps its handler private.
// A dispatcher that runs coroutines through a Handler, which callers read.
package kotlinx.coroutines.android

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class HandlerContext(val handler: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
