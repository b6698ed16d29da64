package io.element.android.x

import android.app.Application
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.x.di.AppGraph

/** The application: it creates the one dependency graph of the process, which builds the nodes. */
class ElementXApplication : Application(), NodeFactoriesBindings {
    lateinit var appGraph: AppGraph.Impl
        private set

    override fun onCreate() {
        super.onCreate()
        appGraph = AppGraph.Impl(this)
        // A crash is recorded before the process dies, so the next start offers to report it.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            appGraph.preferencesCrashDataStore().setCrashData(throwable.stackTraceToString())
            previousHandler?.uncaughtException(thread, throwable)
        }
    }

    override fun nodeFactories() = appGraph.nodeFactories()
}
