// Stand-in for Metro's DelegateFactory (dev.zacsweers.metro.internal): a provider whose delegate is set later,
// to close a dependency cycle.
package dev.zacsweers.metro.internal

import dev.zacsweers.metro.Provider

class DelegateFactory<T> : Factory<T> {
    private var delegate: Provider<T>? = null

    override fun invoke(): T = checkNotNull(delegate) { "delegate not set" }.invoke()

    companion object {
        fun <T> setDelegate(delegateFactory: Provider<T>, delegate: Provider<T>) {
            val factory = delegateFactory as DelegateFactory<T>
            check(factory.delegate == null) { "delegate already set" }
            factory.delegate = delegate
        }
    }
}
