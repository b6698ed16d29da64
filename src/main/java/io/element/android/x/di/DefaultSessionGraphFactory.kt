package io.element.android.x.di

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

/** Creates the graph of a logged-in session on top of the application graph. */
class DefaultSessionGraphFactory(private val appGraph: AppGraph.Impl, private val flags: Int) {
    class MetroFactory(private val appGraph: Provider<AppGraph.Impl>) : Factory<Any> {
        override fun invoke(): Any = DefaultSessionGraphFactory(appGraph(), 1)
    }
}
