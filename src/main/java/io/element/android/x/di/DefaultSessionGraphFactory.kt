package io.element.android.x.di

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.Session

/** Creates the graph of a logged-in session on top of the application graph. */
class DefaultSessionGraphFactory(private val appGraph: AppGraph.Impl, private val flags: Int) {
    /** The graph of the session that [session] signed in. */
    fun create(session: Session): SessionGraph = SessionGraph(appGraph, Client(session))

    class MetroFactory(private val appGraph: Provider<AppGraph.Impl>) : Factory<Any> {
        override fun invoke(): Any = DefaultSessionGraphFactory(appGraph(), 1)
    }
}
