// Stand-in for jsoup's StringUtil (jsoup is not a dependency): a pool of StringBuilders that string
// accumulators borrow and give back, so that they needn't make a new one each time.
package org.jsoup.internal

object StringUtil {
    object BuilderPool {
        private val pool = ArrayDeque<StringBuilder>()

        @Synchronized
        fun borrow(): StringBuilder = pool.removeLastOrNull() ?: StringBuilder()

        @Synchronized
        fun release(builder: StringBuilder) {
            if (pool.size < 8) pool.addLast(builder)
        }
    }

    fun borrowBuilder(): StringBuilder? = BuilderPool.borrow()

    /** Empties the builder and gives it back to the pool, unless it has grown past 8192 chars. */
    fun releaseBuilder(builder: StringBuilder?) {
        if (builder != null && builder.length <= 8192) {
            builder.setLength(0)
            BuilderPool.release(builder)
        }
    }
}
