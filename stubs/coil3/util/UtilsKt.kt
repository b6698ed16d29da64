// Stand-in: Kotlin callers name coil's utils facade UtilsKt as a class, so it is an object here. The
// executor that runs each task at once on the calling thread.
package coil3.util

import java.util.concurrent.Executor

object UtilsKt {
    fun directExecutor(): Executor = Executor { it.run() }
}
