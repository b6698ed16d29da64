// Stand-in for Metro's DoubleCheck (dev.zacsweers.metro.internal): asks its delegate once and keeps the value.
package dev.zacsweers.metro.internal

import dev.zacsweers.metro.Provider

class DoubleCheck<T>(private var delegate: Provider<*>?) : Provider<T> {
    private var value: Any? = null
    private var done = false

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun invoke(): T {
        if (!done) {
            value = delegate!!.invoke()
            done = true
            delegate = null
        }
        return value as T
    }
}

/**
 * A scoped binding: the delegate runs on the first call only. The generated code assigns the result to slots
 * of every Provider<T> type and to untyped locals, so it is typed Provider<Nothing>, which fits them all.
 */
fun provider(delegate: Provider<*>): Provider<Nothing> = DoubleCheck(delegate)
